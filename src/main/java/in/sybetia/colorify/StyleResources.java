/*
 * Gives fixed integer identifiers to 574 names, one per public static final int field, starting at
 * 2131820550 and ending at 2131821161. The class has no methods, no mutable state and no logic, so
 * data flows one way: code elsewhere reads a field by name and gets its number. Each initializer
 * is an int literal, which makes every field a compile-time constant. The Java compiler copies
 * such values into the classes that read them, so reading a field does not require this class to
 * be loaded or initialized. As a result, a changed value here reaches a caller only when that
 * caller is recompiled.
 */
package in.sybetia.colorify;

/**
 * Declared final, so no subclass can add to or shadow these fields. It declares no constructor, so
 * Java supplies a public no-argument one, but an instance has no state of its own and every field
 * is reached through the class name. Because the fields are constant expressions, they can be used
 * where Java demands constants, such as case labels in a switch. In a switch, two labels with the
 * same value fail to compile, so a caller switching over several of these names depends on their
 * values differing.
 */
public final class StyleResources {
	/**
	 * This first field holds 2131820550, the smallest value declared in the class. Callers should
	 * treat each number only as a key matched by equality. Nothing here defines an ordering or
	 * arithmetic between the numbers, and the later fields show that declaration order and numeric
	 * order do not always match.
	 */
	public static final int AppTheme = 2131820550;
	/**
	 * The plain and _Dark names form a pair whose values are adjacent: 2131820551 and 2131820552.
	 * The pairing lives only in the names. No code here links the two, so a caller that wants the
	 * dark form must name the _Dark field itself rather than add one to the plain value.
	 */
	public static final int AppTheme_AlertDialog = 2131820551;
	public static final int AppTheme_AlertDialog_Dark = 2131820552;
	/**
	 * The colour-named fields come in pairs, a plain name followed by a _Dark name one higher. For
	 * example, AppTheme_Amber is 2131820553 and AppTheme_Amber_Dark is 2131820554. The pattern
	 * holds for the pairs shown, but nothing enforces it. A caller that picks a variant by name
	 * stays correct even if a value is reassigned, while a caller that adds one to the plain value
	 * depends on the literals below keeping this spacing.
	 */
	public static final int AppTheme_Amber = 2131820553;
	public static final int AppTheme_Amber_Dark = 2131820554;
	/**
	 * AppBarOverlay and AppBarOverlay_Dark repeat the pairing used for the colours: 2131820555,
	 * then 2131820556. They sit in alphabetical order between AppTheme_Amber_Dark and
	 * AppTheme_Blue, and their values follow that order without a break.
	 */
	public static final int AppTheme_AppBarOverlay = 2131820555;
	public static final int AppTheme_AppBarOverlay_Dark = 2131820556;
	public static final int AppTheme_Blue = 2131820557;
	public static final int AppTheme_Blue_Dark = 2131820558;
	/**
	 * Blue_Gray is declared after Blue_Dark, so the four Blue names run 2131820557, 2131820558,
	 * 2131820559 and 2131820560. A name that extends another name, here Blue into Blue_Gray, gets
	 * its own separate value. A prefix match on names, such as everything starting with
	 * AppTheme_Blue, would pick up both colours and both dark forms.
	 */
	public static final int AppTheme_Blue_Gray = 2131820559;
	public static final int AppTheme_Blue_Gray_Dark = 2131820560;
	/**
	 * AppTheme_BottomNavigationView, at 2131820561, has no _Dark partner. Not every AppTheme_ name
	 * comes in a pair, so code that builds a dark variant name from a plain one must handle the
	 * case where no such field exists.
	 */
	public static final int AppTheme_BottomNavigationView = 2131820561;
	public static final int AppTheme_Brown = 2131820562;
	public static final int AppTheme_Brown_Dark = 2131820563;
	/**
	 * The Button family is one base name and four variants, holding the consecutive values
	 * 2131820564 through 2131820568. Inverse only appears under TextOnly, so
	 * AppTheme_Button_TextOnly_Inverse is 2131820567 and no plain AppTheme_Button_Inverse field is
	 * declared.
	 */
	public static final int AppTheme_Button = 2131820564;
	public static final int AppTheme_Button_Round = 2131820565;
	public static final int AppTheme_Button_TextOnly = 2131820566;
	public static final int AppTheme_Button_TextOnly_Inverse = 2131820567;
	public static final int AppTheme_Button_Thin = 2131820568;
	/**
	 * AppTheme_CardView is 2131820569 and its Circle variant is 2131820570. Both are ordinary int
	 * constants with no link between them beyond the shared name prefix.
	 */
	public static final int AppTheme_CardView = 2131820569;
	public static final int AppTheme_CardView_Circle = 2131820570;
	/**
	 * The six CheckBox fields run from 2131820571 to 2131820576. Each size is listed plain then
	 * Inverse: the base name at 571, Inverse at 572, Large at 573, Large_Inverse at 574, Small at
	 * 575 and Small_Inverse at 576. Choosing a size and an inverse flag therefore means choosing
	 * one of six named fields, because the spacing is not formally tied to the names.
	 */
	public static final int AppTheme_CheckBox = 2131820571;
	public static final int AppTheme_CheckBox_Inverse = 2131820572;
	public static final int AppTheme_CheckBox_Large = 2131820573;
	public static final int AppTheme_CheckBox_Large_Inverse = 2131820574;
	public static final int AppTheme_CheckBox_Small = 2131820575;
	public static final int AppTheme_CheckBox_Small_Inverse = 2131820576;
	public static final int AppTheme_Cyan = 2131820577;
	public static final int AppTheme_Cyan_Dark = 2131820578;
	/**
	 * AppTheme_Dark, at 2131820579, stands alone with no colour in its name. It falls between
	 * AppTheme_Cyan_Dark at 2131820578 and AppTheme_DeepOrange at 2131820580, following the
	 * alphabetical placement of its name.
	 */
	public static final int AppTheme_Dark = 2131820579;
	public static final int AppTheme_DeepOrange = 2131820580;
	public static final int AppTheme_DeepOrange_Dark = 2131820581;
	public static final int AppTheme_DeepPurple = 2131820582;
	public static final int AppTheme_DeepPurple_Dark = 2131820583;
	/**
	 * Three Dialog names hold 2131820584, 2131820585 and 2131820586. ActionButton is declared, and
	 * numbered, before Dark here, so the _Dark form is not always one above its plain form.
	 * AppTheme_Dialog_Dark is two above AppTheme_Dialog.
	 */
	public static final int AppTheme_Dialog = 2131820584;
	public static final int AppTheme_Dialog_ActionButton = 2131820585;
	public static final int AppTheme_Dialog_Dark = 2131820586;
	/**
	 * GRAY is in capitals while other colour names use mixed case. Java identifiers are
	 * case-sensitive, so callers must write AppTheme_GRAY, 2131820587, and AppTheme_GRAY_Dark,
	 * 2131820588, exactly as spelled. These fields are separate from AppTheme_Blue_Gray.
	 */
	public static final int AppTheme_GRAY = 2131820587;
	public static final int AppTheme_GRAY_Dark = 2131820588;
	public static final int AppTheme_Green = 2131820589;
	public static final int AppTheme_Green_Dark = 2131820590;
	public static final int AppTheme_ImageButton = 2131820591;
	public static final int AppTheme_Indigo = 2131820592;
	public static final int AppTheme_Indigo_Dark = 2131820593;
	public static final int AppTheme_LightBlue = 2131820594;
	public static final int AppTheme_LightBlue_Dark = 2131820595;
	public static final int AppTheme_LightGreen = 2131820596;
	public static final int AppTheme_LightGreen_Dark = 2131820597;
	public static final int AppTheme_Lime = 2131820598;
	public static final int AppTheme_Lime_Dark = 2131820599;
	/**
	 * The spelling AppTheme_Orangle, holding 2131820600, is the identifier callers compile
	 * against, together with AppTheme_Orangle_Dark at 2131820601. Renaming either field breaks
	 * every reference at compile time. Any lookup of fields by their text names, for example
	 * through reflection, would also stop finding it.
	 */
	public static final int AppTheme_Orangle = 2131820600;
	public static final int AppTheme_Orangle_Dark = 2131820601;
	public static final int AppTheme_Pink = 2131820602;
	public static final int AppTheme_Pink_Dark = 2131820603;
	/**
	 * PopupOverlay and its _Dark form, 2131820604 and 2131820605, sit just before the ProgressBar
	 * names at 2131820606 and 2131820607. The alphabetical run continues unbroken here.
	 */
	public static final int AppTheme_PopupOverlay = 2131820604;
	public static final int AppTheme_PopupOverlay_Dark = 2131820605;
	public static final int AppTheme_ProgressBar = 2131820606;
	public static final int AppTheme_ProgressBar_Horizontal = 2131820607;
	public static final int AppTheme_Purple = 2131820608;
	public static final int AppTheme_Purple_Dark = 2131820609;
	public static final int AppTheme_Red = 2131820610;
	public static final int AppTheme_Red_Dark = 2131820611;
	/**
	 * AppTheme_SplashTheme, at 2131820612, has no _Dark partner. It sits between AppTheme_Red_Dark
	 * at 2131820611 and AppTheme_Teal at 2131820613.
	 */
	public static final int AppTheme_SplashTheme = 2131820612;
	public static final int AppTheme_Teal = 2131820613;
	public static final int AppTheme_Teal_Dark = 2131820614;
	public static final int AppTheme_TextInputLayout = 2131820615;
	/**
	 * AppTheme_TextView is 2131820616, but the next field, AppTheme_TextView_CollapsingTitle, is
	 * 2131820618. No field in this class holds 2131820617. This is one of several places where the
	 * values skip a number, which is why no value should be derived by counting from a neighbour.
	 */
	public static final int AppTheme_TextView = 2131820616;
	public static final int AppTheme_TextView_CollapsingTitle = 2131820618;
	public static final int AppTheme_TextView_Inverse = 2131820619;
	public static final int AppTheme_TextView_Large = 2131820620;
	public static final int AppTheme_TextView_Large_Inverse = 2131820621;
	public static final int AppTheme_TextView_Selectable = 2131820622;
	public static final int AppTheme_TextView_Selectable_Large = 2131820623;
	public static final int AppTheme_TextView_Small = 2131820624;
	public static final int AppTheme_TextView_Small_Inverse = 2131820625;
	/**
	 * AppTheme_Yellow at 2131820626 and AppTheme_Yellow_Dark at 2131820627 close the AppTheme_
	 * group. The Base_ group follows directly at 2131820628, with no break in the numbering
	 * between the two prefixes.
	 */
	public static final int AppTheme_Yellow = 2131820626;
	public static final int AppTheme_Yellow_Dark = 2131820627;
	/**
	 * The Base_ fields start here. Although the prefix changes, the values continue in the same
	 * sequence as the AppTheme_ fields. The prefix carries no numeric meaning, and no range check
	 * on a value can tell which prefix it came from.
	 */
	public static final int Base_AlertDialog_AppCompat = 2131820628;
	public static final int Base_AlertDialog_AppCompat_Light = 2131820629;
	public static final int Base_Animation_AppCompat_Dialog = 2131820630;
	public static final int Base_Animation_AppCompat_DropDownUp = 2131820631;
	public static final int Base_Animation_AppCompat_Tooltip = 2131820632;
	public static final int Base_CardView = 2131820633;
	/**
	 * Declaration order and numeric order part here. Base_DialogWindowTitleBackground_AppCompat is
	 * 2131820635 and is declared before Base_DialogWindowTitle_AppCompat, which is 2131820634. A
	 * table built by walking these fields in source order is therefore not sorted by value. A
	 * binary search over such a table would need an explicit sort first.
	 */
	public static final int Base_DialogWindowTitleBackground_AppCompat = 2131820635;
	public static final int Base_DialogWindowTitle_AppCompat = 2131820634;
	/**
	 * The Base_TextAppearance_AppCompat run starts at 2131820636 and climbs by one per line
	 * through 2131820683. It includes paired _Inverse names, such as Large at 2131820647 and
	 * Large_Inverse at 2131820648, that follow the same adjacency as the AppTheme_ colour pairs.
	 */
	public static final int Base_TextAppearance_AppCompat = 2131820636;
	public static final int Base_TextAppearance_AppCompat_Body1 = 2131820637;
	public static final int Base_TextAppearance_AppCompat_Body2 = 2131820638;
	public static final int Base_TextAppearance_AppCompat_Button = 2131820639;
	public static final int Base_TextAppearance_AppCompat_Caption = 2131820640;
	public static final int Base_TextAppearance_AppCompat_Display1 = 2131820641;
	public static final int Base_TextAppearance_AppCompat_Display2 = 2131820642;
	public static final int Base_TextAppearance_AppCompat_Display3 = 2131820643;
	public static final int Base_TextAppearance_AppCompat_Display4 = 2131820644;
	public static final int Base_TextAppearance_AppCompat_Headline = 2131820645;
	public static final int Base_TextAppearance_AppCompat_Inverse = 2131820646;
	public static final int Base_TextAppearance_AppCompat_Large = 2131820647;
	public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131820648;
	public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131820649;
	public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131820650;
	public static final int Base_TextAppearance_AppCompat_Medium = 2131820651;
	public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131820652;
	public static final int Base_TextAppearance_AppCompat_Menu = 2131820653;
	public static final int Base_TextAppearance_AppCompat_SearchResult = 2131820654;
	public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131820655;
	public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131820656;
	public static final int Base_TextAppearance_AppCompat_Small = 2131820657;
	public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131820658;
	public static final int Base_TextAppearance_AppCompat_Subhead = 2131820659;
	public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131820660;
	public static final int Base_TextAppearance_AppCompat_Title = 2131820661;
	public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131820662;
	public static final int Base_TextAppearance_AppCompat_Tooltip = 2131820663;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131820664;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131820665;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131820666;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131820667;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131820668;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131820669;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131820670;
	public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131820671;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131820672;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131820673;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131820674;
	public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131820675;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131820676;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131820677;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131820678;
	public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131820679;
	public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131820680;
	public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131820681;
	public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131820682;
	public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131820683;
	public static final int Base_Theme_AppCompat = 2131820684;
	public static final int Base_Theme_AppCompat_CompactMenu = 2131820685;
	public static final int Base_Theme_AppCompat_Dialog = 2131820686;
	/**
	 * Base_Theme_AppCompat_DialogWhenLarge is 2131820690 but is declared before Dialog_Alert at
	 * 2131820687, Dialog_FixedSize at 2131820688 and Dialog_MinWidth at 2131820689. The value
	 * order puts all Dialog_ names first and DialogWhenLarge after them, while the source lists
	 * DialogWhenLarge first. The same split repeats in the Light, MaterialComponents and DayNight
	 * dialog groups below.
	 */
	public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131820690;
	public static final int Base_Theme_AppCompat_Dialog_Alert = 2131820687;
	public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131820688;
	public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131820689;
	public static final int Base_Theme_AppCompat_Light = 2131820691;
	public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131820692;
	public static final int Base_Theme_AppCompat_Light_Dialog = 2131820693;
	/**
	 * In the same way, Base_Theme_AppCompat_Light_DialogWhenLarge is 2131820697 and appears ahead
	 * of Light_Dialog_Alert, FixedSize and MinWidth, which are 2131820694 to 2131820696. Code that
	 * assumes each line's value is one more than the previous line's would go wrong around each of
	 * these groups.
	 */
	public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131820697;
	public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131820694;
	public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131820695;
	public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131820696;
	public static final int Base_Theme_MaterialComponents = 2131820698;
	public static final int Base_Theme_MaterialComponents_Bridge = 2131820699;
	public static final int Base_Theme_MaterialComponents_CompactMenu = 2131820700;
	public static final int Base_Theme_MaterialComponents_Dialog = 2131820701;
	/**
	 * Base_Theme_MaterialComponents_DialogWhenLarge is 2131820705, placed before Dialog_Alert at
	 * 2131820702, FixedSize at 2131820703 and MinWidth at 2131820704. This repeats the AppCompat
	 * layout, so in each such block the DialogWhenLarge value equals the MinWidth value plus one.
	 */
	public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131820705;
	public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131820702;
	public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131820703;
	public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131820704;
	public static final int Base_Theme_MaterialComponents_Light = 2131820706;
	public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131820707;
	public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131820708;
	public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131820709;
	public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131820710;
	public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131820714;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131820711;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131820712;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131820713;
	/**
	 * The Base_ThemeOverlay_ fields, 2131820715 to 2131820723, keep the consecutive numbering. The
	 * AppCompat overlay names come first, followed by the two MaterialComponents dialog overlays.
	 */
	public static final int Base_ThemeOverlay_AppCompat = 2131820715;
	public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131820716;
	public static final int Base_ThemeOverlay_AppCompat_Dark = 2131820717;
	public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131820718;
	public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131820719;
	public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131820720;
	public static final int Base_ThemeOverlay_AppCompat_Light = 2131820721;
	public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131820722;
	public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131820723;
	/**
	 * The Base_V names that follow hold consecutive values from 2131820724 to 2131820754. The
	 * number after V is part of each identifier and is not used by any code in this class. Callers
	 * must spell it exactly, for example Base_V21_Theme_AppCompat for 2131820733.
	 */
	public static final int Base_V14_Theme_MaterialComponents = 2131820724;
	public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131820725;
	public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131820726;
	public static final int Base_V14_Theme_MaterialComponents_Light = 2131820727;
	public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131820728;
	public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131820729;
	public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131820730;
	public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131820731;
	public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131820732;
	public static final int Base_V21_Theme_AppCompat = 2131820733;
	public static final int Base_V21_Theme_AppCompat_Dialog = 2131820734;
	public static final int Base_V21_Theme_AppCompat_Light = 2131820735;
	public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131820736;
	public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131820737;
	public static final int Base_V22_Theme_AppCompat = 2131820738;
	public static final int Base_V22_Theme_AppCompat_Light = 2131820739;
	public static final int Base_V23_Theme_AppCompat = 2131820740;
	public static final int Base_V23_Theme_AppCompat_Light = 2131820741;
	public static final int Base_V26_Theme_AppCompat = 2131820742;
	public static final int Base_V26_Theme_AppCompat_Light = 2131820743;
	public static final int Base_V26_Widget_AppCompat_Toolbar = 2131820744;
	public static final int Base_V28_Theme_AppCompat = 2131820745;
	public static final int Base_V28_Theme_AppCompat_Light = 2131820746;
	public static final int Base_V7_Theme_AppCompat = 2131820747;
	public static final int Base_V7_Theme_AppCompat_Dialog = 2131820748;
	public static final int Base_V7_Theme_AppCompat_Light = 2131820749;
	public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131820750;
	public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131820751;
	public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131820752;
	public static final int Base_V7_Widget_AppCompat_EditText = 2131820753;
	public static final int Base_V7_Widget_AppCompat_Toolbar = 2131820754;
	/**
	 * The Base_Widget_ fields run from 2131820755 to 2131820815 without a skipped value. Names
	 * that differ only in a middle word, such as Base_Widget_AppCompat_ActionBar and
	 * Base_Widget_AppCompat_Light_ActionBar at 2131820782, are separate constants that callers
	 * must choose between by name.
	 */
	public static final int Base_Widget_AppCompat_ActionBar = 2131820755;
	public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131820756;
	public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131820757;
	public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131820758;
	public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131820759;
	public static final int Base_Widget_AppCompat_ActionButton = 2131820760;
	public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131820761;
	public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131820762;
	public static final int Base_Widget_AppCompat_ActionMode = 2131820763;
	public static final int Base_Widget_AppCompat_ActivityChooserView = 2131820764;
	public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131820765;
	public static final int Base_Widget_AppCompat_Button = 2131820766;
	public static final int Base_Widget_AppCompat_Button_Borderless = 2131820767;
	public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131820768;
	public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131820769;
	public static final int Base_Widget_AppCompat_Button_Colored = 2131820770;
	public static final int Base_Widget_AppCompat_Button_Small = 2131820771;
	public static final int Base_Widget_AppCompat_ButtonBar = 2131820772;
	public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131820773;
	public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131820774;
	public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131820775;
	public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131820776;
	public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131820777;
	public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131820778;
	public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131820779;
	public static final int Base_Widget_AppCompat_EditText = 2131820780;
	public static final int Base_Widget_AppCompat_ImageButton = 2131820781;
	public static final int Base_Widget_AppCompat_Light_ActionBar = 2131820782;
	public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131820783;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131820784;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131820785;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131820786;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131820787;
	public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131820788;
	public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131820789;
	public static final int Base_Widget_AppCompat_ListMenuView = 2131820790;
	public static final int Base_Widget_AppCompat_ListPopupWindow = 2131820791;
	public static final int Base_Widget_AppCompat_ListView = 2131820792;
	public static final int Base_Widget_AppCompat_ListView_DropDown = 2131820793;
	public static final int Base_Widget_AppCompat_ListView_Menu = 2131820794;
	public static final int Base_Widget_AppCompat_PopupMenu = 2131820795;
	public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131820796;
	public static final int Base_Widget_AppCompat_PopupWindow = 2131820797;
	public static final int Base_Widget_AppCompat_ProgressBar = 2131820798;
	public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131820799;
	public static final int Base_Widget_AppCompat_RatingBar = 2131820800;
	public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131820801;
	public static final int Base_Widget_AppCompat_RatingBar_Small = 2131820802;
	public static final int Base_Widget_AppCompat_SearchView = 2131820803;
	public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131820804;
	public static final int Base_Widget_AppCompat_SeekBar = 2131820805;
	public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131820806;
	public static final int Base_Widget_AppCompat_Spinner = 2131820807;
	public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131820808;
	public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131820809;
	public static final int Base_Widget_AppCompat_Toolbar = 2131820810;
	public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131820811;
	public static final int Base_Widget_Design_TabLayout = 2131820812;
	public static final int Base_Widget_MaterialComponents_Chip = 2131820813;
	public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131820814;
	public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131820815;
	/**
	 * The unprefixed CardView trio holds 2131820816, 2131820817 and 2131820818. These are separate
	 * from AppTheme_CardView at 2131820569 and Base_CardView at 2131820633: three similar names,
	 * three unrelated numbers.
	 */
	public static final int CardView = 2131820816;
	public static final int CardView_Dark = 2131820817;
	public static final int CardView_Light = 2131820818;
	/**
	 * CustomProgressBarHorizontal is 2131820819, yet the next field, Platform_AppCompat, is
	 * 2131820822. No field here holds 2131820820 or 2131820821, another break in the sequence that
	 * rules out deriving values by offset.
	 */
	public static final int CustomProgressBarHorizontal = 2131820819;
	public static final int Platform_AppCompat = 2131820822;
	public static final int Platform_AppCompat_Light = 2131820823;
	public static final int Platform_MaterialComponents = 2131820824;
	public static final int Platform_MaterialComponents_Dialog = 2131820825;
	public static final int Platform_MaterialComponents_Light = 2131820826;
	public static final int Platform_MaterialComponents_Light_Dialog = 2131820827;
	public static final int Platform_ThemeOverlay_AppCompat = 2131820828;
	public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131820829;
	public static final int Platform_ThemeOverlay_AppCompat_Light = 2131820830;
	public static final int Platform_V21_AppCompat = 2131820831;
	public static final int Platform_V21_AppCompat_Light = 2131820832;
	public static final int Platform_V25_AppCompat = 2131820833;
	public static final int Platform_V25_AppCompat_Light = 2131820834;
	public static final int Platform_Widget_AppCompat_Spinner = 2131820835;
	/**
	 * RtlOverlay_DialogWindowTitle_AppCompat is 2131820867, a jump of 32 from
	 * Platform_Widget_AppCompat_Spinner at 2131820835. This is the widest break in the class; the
	 * 31 values in between belong to no field declared here.
	 */
	public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131820867;
	public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131820868;
	public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131820869;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131820870;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131820871;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131820872;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131820873;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131820874;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131820875;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131820876;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131820877;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131820878;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131820879;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131820880;
	public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131820881;
	/**
	 * The two RtlUnderlay names, 2131820882 and 2131820883, sit between the RtlOverlay fields and
	 * TextAppearance_AppCompat at 2131820884. The numbering is unbroken from 2131820867 to here.
	 */
	public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131820882;
	public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131820883;
	/**
	 * The unprefixed TextAppearance_ fields mirror many Base_TextAppearance_ names but hold
	 * different values. For example, TextAppearance_AppCompat_Body1 is 2131820885 while
	 * Base_TextAppearance_AppCompat_Body1 is 2131820637, so a name with and without the Base_
	 * prefix can never be swapped one for the other.
	 */
	public static final int TextAppearance_AppCompat = 2131820884;
	public static final int TextAppearance_AppCompat_Body1 = 2131820885;
	public static final int TextAppearance_AppCompat_Body2 = 2131820886;
	public static final int TextAppearance_AppCompat_Button = 2131820887;
	public static final int TextAppearance_AppCompat_Caption = 2131820888;
	public static final int TextAppearance_AppCompat_Display1 = 2131820889;
	public static final int TextAppearance_AppCompat_Display2 = 2131820890;
	public static final int TextAppearance_AppCompat_Display3 = 2131820891;
	public static final int TextAppearance_AppCompat_Display4 = 2131820892;
	public static final int TextAppearance_AppCompat_Headline = 2131820893;
	public static final int TextAppearance_AppCompat_Inverse = 2131820894;
	public static final int TextAppearance_AppCompat_Large = 2131820895;
	public static final int TextAppearance_AppCompat_Large_Inverse = 2131820896;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131820897;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131820898;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131820899;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131820900;
	public static final int TextAppearance_AppCompat_Medium = 2131820901;
	public static final int TextAppearance_AppCompat_Medium_Inverse = 2131820902;
	public static final int TextAppearance_AppCompat_Menu = 2131820903;
	public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131820904;
	public static final int TextAppearance_AppCompat_SearchResult_Title = 2131820905;
	public static final int TextAppearance_AppCompat_Small = 2131820906;
	public static final int TextAppearance_AppCompat_Small_Inverse = 2131820907;
	public static final int TextAppearance_AppCompat_Subhead = 2131820908;
	public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131820909;
	public static final int TextAppearance_AppCompat_Title = 2131820910;
	public static final int TextAppearance_AppCompat_Title_Inverse = 2131820911;
	public static final int TextAppearance_AppCompat_Tooltip = 2131820912;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131820913;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131820914;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131820915;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131820916;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131820917;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131820918;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131820919;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131820920;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131820921;
	public static final int TextAppearance_AppCompat_Widget_Button = 2131820922;
	public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131820923;
	public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131820924;
	public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131820925;
	public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131820926;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131820927;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131820928;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131820929;
	public static final int TextAppearance_AppCompat_Widget_Switch = 2131820930;
	public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131820931;
	public static final int TextAppearance_Compat_Notification = 2131820932;
	public static final int TextAppearance_Compat_Notification_Info = 2131820933;
	public static final int TextAppearance_Compat_Notification_Info_Media = 2131820934;
	public static final int TextAppearance_Compat_Notification_Line2 = 2131820935;
	public static final int TextAppearance_Compat_Notification_Line2_Media = 2131820936;
	public static final int TextAppearance_Compat_Notification_Media = 2131820937;
	public static final int TextAppearance_Compat_Notification_Time = 2131820938;
	public static final int TextAppearance_Compat_Notification_Time_Media = 2131820939;
	public static final int TextAppearance_Compat_Notification_Title = 2131820940;
	public static final int TextAppearance_Compat_Notification_Title_Media = 2131820941;
	public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131820942;
	public static final int TextAppearance_Design_Counter = 2131820943;
	public static final int TextAppearance_Design_Counter_Overflow = 2131820944;
	public static final int TextAppearance_Design_Error = 2131820945;
	public static final int TextAppearance_Design_HelperText = 2131820946;
	public static final int TextAppearance_Design_Hint = 2131820947;
	public static final int TextAppearance_Design_Snackbar_Message = 2131820948;
	public static final int TextAppearance_Design_Tab = 2131820949;
	public static final int TextAppearance_MaterialComponents_Body1 = 2131820950;
	public static final int TextAppearance_MaterialComponents_Body2 = 2131820951;
	public static final int TextAppearance_MaterialComponents_Button = 2131820952;
	public static final int TextAppearance_MaterialComponents_Caption = 2131820953;
	public static final int TextAppearance_MaterialComponents_Chip = 2131820954;
	public static final int TextAppearance_MaterialComponents_Headline1 = 2131820955;
	public static final int TextAppearance_MaterialComponents_Headline2 = 2131820956;
	public static final int TextAppearance_MaterialComponents_Headline3 = 2131820957;
	public static final int TextAppearance_MaterialComponents_Headline4 = 2131820958;
	public static final int TextAppearance_MaterialComponents_Headline5 = 2131820959;
	public static final int TextAppearance_MaterialComponents_Headline6 = 2131820960;
	public static final int TextAppearance_MaterialComponents_Overline = 2131820961;
	public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131820962;
	public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131820963;
	public static final int TextAppearance_MaterialComponents_Tab = 2131820964;
	public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131820965;
	public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131820966;
	public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131820967;
	/**
	 * TheTheme, at 2131820968, sits between TextAppearance_Widget_AppCompat_Toolbar_Title at
	 * 2131820967 and Theme_AppCompat at 2131820969. Its position follows the alphabetical ordering
	 * of names, not any grouping by meaning.
	 */
	public static final int TheTheme = 2131820968;
	public static final int Theme_AppCompat = 2131820969;
	public static final int Theme_AppCompat_CompactMenu = 2131820970;
	public static final int Theme_AppCompat_DayNight = 2131820971;
	public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131820972;
	public static final int Theme_AppCompat_DayNight_Dialog = 2131820973;
	/**
	 * Theme_AppCompat_DayNight_DialogWhenLarge is 2131820976, declared before Dialog_Alert at
	 * 2131820974 and Dialog_MinWidth at 2131820975. NoActionBar then resumes at 2131820977, so
	 * here too the source order and value order differ for three lines.
	 */
	public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131820976;
	public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131820974;
	public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131820975;
	public static final int Theme_AppCompat_DayNight_NoActionBar = 2131820977;
	public static final int Theme_AppCompat_Dialog = 2131820978;
	public static final int Theme_AppCompat_DialogWhenLarge = 2131820981;
	public static final int Theme_AppCompat_Dialog_Alert = 2131820979;
	public static final int Theme_AppCompat_Dialog_MinWidth = 2131820980;
	public static final int Theme_AppCompat_Light = 2131820982;
	public static final int Theme_AppCompat_Light_DarkActionBar = 2131820983;
	public static final int Theme_AppCompat_Light_Dialog = 2131820984;
	public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131820987;
	public static final int Theme_AppCompat_Light_Dialog_Alert = 2131820985;
	public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131820986;
	public static final int Theme_AppCompat_Light_NoActionBar = 2131820988;
	public static final int Theme_AppCompat_NoActionBar = 2131820989;
	public static final int Theme_Design = 2131820990;
	public static final int Theme_Design_BottomSheetDialog = 2131820991;
	public static final int Theme_Design_Light = 2131820992;
	public static final int Theme_Design_Light_BottomSheetDialog = 2131820993;
	public static final int Theme_Design_Light_NoActionBar = 2131820994;
	public static final int Theme_Design_NoActionBar = 2131820995;
	/**
	 * Theme_IAPTheme is 2131820996, placed by name between Theme_Design_NoActionBar at 2131820995
	 * and Theme_MaterialComponents at 2131820997. The abbreviation is used as it stands in the
	 * identifier.
	 */
	public static final int Theme_IAPTheme = 2131820996;
	public static final int Theme_MaterialComponents = 2131820997;
	public static final int Theme_MaterialComponents_BottomSheetDialog = 2131820998;
	public static final int Theme_MaterialComponents_Bridge = 2131820999;
	public static final int Theme_MaterialComponents_CompactMenu = 2131821000;
	public static final int Theme_MaterialComponents_Dialog = 2131821001;
	public static final int Theme_MaterialComponents_DialogWhenLarge = 2131821004;
	public static final int Theme_MaterialComponents_Dialog_Alert = 2131821002;
	public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131821003;
	public static final int Theme_MaterialComponents_Light = 2131821005;
	public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131821006;
	public static final int Theme_MaterialComponents_Light_Bridge = 2131821007;
	public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131821008;
	public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131821009;
	public static final int Theme_MaterialComponents_Light_Dialog = 2131821010;
	public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131821013;
	public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131821011;
	public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131821012;
	public static final int Theme_MaterialComponents_Light_NoActionBar = 2131821014;
	public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131821015;
	public static final int Theme_MaterialComponents_NoActionBar = 2131821016;
	public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131821017;
	public static final int ThemeOverlay_AppCompat = 2131821018;
	public static final int ThemeOverlay_AppCompat_ActionBar = 2131821019;
	public static final int ThemeOverlay_AppCompat_Dark = 2131821020;
	public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131821021;
	public static final int ThemeOverlay_AppCompat_Dialog = 2131821022;
	public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131821023;
	public static final int ThemeOverlay_AppCompat_Light = 2131821024;
	public static final int ThemeOverlay_MaterialComponents = 2131821025;
	public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131821026;
	public static final int ThemeOverlay_MaterialComponents_Dark = 2131821027;
	public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131821028;
	public static final int ThemeOverlay_MaterialComponents_Dialog = 2131821029;
	public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131821030;
	public static final int ThemeOverlay_MaterialComponents_Light = 2131821031;
	/**
	 * The five ThemeOverlay_MaterialComponents_TextInputEditText names occupy 2131821032 to
	 * 2131821036. Each Dense form sits one above its non-Dense form: FilledBox at 1033 and
	 * FilledBox_Dense at 1034.
	 */
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131821032;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131821033;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131821034;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131821035;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131821036;
	/**
	 * Widget_AppCompat_ActionBar is 2131821041, five above the previous field at 2131821036. No
	 * field here holds 2131821037 to 2131821040, the last break in the sequence before the Widget_
	 * names continue unbroken to the end.
	 */
	public static final int Widget_AppCompat_ActionBar = 2131821041;
	public static final int Widget_AppCompat_ActionBar_Solid = 2131821042;
	public static final int Widget_AppCompat_ActionBar_TabBar = 2131821043;
	public static final int Widget_AppCompat_ActionBar_TabText = 2131821044;
	public static final int Widget_AppCompat_ActionBar_TabView = 2131821045;
	public static final int Widget_AppCompat_ActionButton = 2131821046;
	public static final int Widget_AppCompat_ActionButton_CloseMode = 2131821047;
	public static final int Widget_AppCompat_ActionButton_Overflow = 2131821048;
	public static final int Widget_AppCompat_ActionMode = 2131821049;
	public static final int Widget_AppCompat_ActivityChooserView = 2131821050;
	public static final int Widget_AppCompat_AutoCompleteTextView = 2131821051;
	public static final int Widget_AppCompat_Button = 2131821052;
	public static final int Widget_AppCompat_Button_Borderless = 2131821053;
	public static final int Widget_AppCompat_Button_Borderless_Colored = 2131821054;
	public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131821055;
	public static final int Widget_AppCompat_Button_Colored = 2131821056;
	public static final int Widget_AppCompat_Button_Small = 2131821057;
	public static final int Widget_AppCompat_ButtonBar = 2131821058;
	public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131821059;
	public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131821060;
	public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131821061;
	public static final int Widget_AppCompat_CompoundButton_Switch = 2131821062;
	public static final int Widget_AppCompat_DrawerArrowToggle = 2131821063;
	public static final int Widget_AppCompat_DropDownItem_Spinner = 2131821064;
	public static final int Widget_AppCompat_EditText = 2131821065;
	public static final int Widget_AppCompat_ImageButton = 2131821066;
	public static final int Widget_AppCompat_Light_ActionBar = 2131821067;
	public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131821068;
	public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131821069;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131821070;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131821071;
	public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131821072;
	public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131821073;
	public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131821074;
	public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131821075;
	public static final int Widget_AppCompat_Light_ActionButton = 2131821076;
	public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131821077;
	public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131821078;
	public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131821079;
	public static final int Widget_AppCompat_Light_ActivityChooserView = 2131821080;
	public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131821081;
	public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131821082;
	public static final int Widget_AppCompat_Light_ListPopupWindow = 2131821083;
	public static final int Widget_AppCompat_Light_ListView_DropDown = 2131821084;
	public static final int Widget_AppCompat_Light_PopupMenu = 2131821085;
	public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131821086;
	public static final int Widget_AppCompat_Light_SearchView = 2131821087;
	public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131821088;
	public static final int Widget_AppCompat_ListMenuView = 2131821089;
	public static final int Widget_AppCompat_ListPopupWindow = 2131821090;
	public static final int Widget_AppCompat_ListView = 2131821091;
	public static final int Widget_AppCompat_ListView_DropDown = 2131821092;
	public static final int Widget_AppCompat_ListView_Menu = 2131821093;
	public static final int Widget_AppCompat_PopupMenu = 2131821094;
	public static final int Widget_AppCompat_PopupMenu_Overflow = 2131821095;
	public static final int Widget_AppCompat_PopupWindow = 2131821096;
	public static final int Widget_AppCompat_ProgressBar = 2131821097;
	public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131821098;
	public static final int Widget_AppCompat_RatingBar = 2131821099;
	public static final int Widget_AppCompat_RatingBar_Indicator = 2131821100;
	public static final int Widget_AppCompat_RatingBar_Small = 2131821101;
	public static final int Widget_AppCompat_SearchView = 2131821102;
	public static final int Widget_AppCompat_SearchView_ActionBar = 2131821103;
	public static final int Widget_AppCompat_SeekBar = 2131821104;
	public static final int Widget_AppCompat_SeekBar_Discrete = 2131821105;
	public static final int Widget_AppCompat_Spinner = 2131821106;
	public static final int Widget_AppCompat_Spinner_DropDown = 2131821107;
	public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131821108;
	public static final int Widget_AppCompat_Spinner_Underlined = 2131821109;
	public static final int Widget_AppCompat_TextView_SpinnerItem = 2131821110;
	public static final int Widget_AppCompat_Toolbar = 2131821111;
	public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131821112;
	public static final int Widget_Compat_NotificationActionContainer = 2131821113;
	public static final int Widget_Compat_NotificationActionText = 2131821114;
	public static final int Widget_Design_AppBarLayout = 2131821115;
	public static final int Widget_Design_BottomNavigationView = 2131821116;
	public static final int Widget_Design_BottomSheet_Modal = 2131821117;
	public static final int Widget_Design_CollapsingToolbar = 2131821118;
	public static final int Widget_Design_FloatingActionButton = 2131821119;
	public static final int Widget_Design_NavigationView = 2131821120;
	public static final int Widget_Design_ScrimInsetsFrameLayout = 2131821121;
	public static final int Widget_Design_Snackbar = 2131821122;
	public static final int Widget_Design_TabLayout = 2131821123;
	public static final int Widget_Design_TextInputLayout = 2131821124;
	/**
	 * The Widget_MaterialComponents_ fields run from 2131821125 to 2131821160. The Button family
	 * spans 2131821130 to 2131821139, with each _Icon form one above its base, for example
	 * OutlinedButton at 2131821132 and OutlinedButton_Icon at 2131821133.
	 */
	public static final int Widget_MaterialComponents_BottomAppBar = 2131821125;
	public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131821126;
	public static final int Widget_MaterialComponents_BottomNavigationView = 2131821127;
	public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131821128;
	public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131821129;
	public static final int Widget_MaterialComponents_Button = 2131821130;
	public static final int Widget_MaterialComponents_Button_Icon = 2131821131;
	public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131821132;
	public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131821133;
	public static final int Widget_MaterialComponents_Button_TextButton = 2131821134;
	public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131821135;
	public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131821136;
	public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131821137;
	public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131821138;
	public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131821139;
	public static final int Widget_MaterialComponents_CardView = 2131821140;
	public static final int Widget_MaterialComponents_Chip_Action = 2131821141;
	public static final int Widget_MaterialComponents_Chip_Choice = 2131821142;
	public static final int Widget_MaterialComponents_Chip_Entry = 2131821143;
	public static final int Widget_MaterialComponents_Chip_Filter = 2131821144;
	public static final int Widget_MaterialComponents_ChipGroup = 2131821145;
	public static final int Widget_MaterialComponents_FloatingActionButton = 2131821146;
	public static final int Widget_MaterialComponents_NavigationView = 2131821147;
	public static final int Widget_MaterialComponents_Snackbar = 2131821148;
	public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131821149;
	public static final int Widget_MaterialComponents_TabLayout = 2131821150;
	public static final int Widget_MaterialComponents_TabLayout_Colored = 2131821151;
	public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131821152;
	public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131821153;
	public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131821154;
	public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131821155;
	public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131821156;
	public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131821157;
	public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131821158;
	public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131821159;
	public static final int Widget_MaterialComponents_Toolbar = 2131821160;
	/**
	 * This last field holds 2131821161, the largest value here and 611 above the first at
	 * 2131820550. It is 15,662,486 below Integer.MAX_VALUE, so every value fits in a signed int
	 * with room to spare. The values remain positive, so code that uses a negative or zero int to
	 * mean "none" will not collide with any field declared in this class.
	 */
	public static final int Widget_Support_CoordinatorLayout = 2131821161;
}
