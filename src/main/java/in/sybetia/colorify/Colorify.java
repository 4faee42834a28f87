/*
 * Lets the user pick an app theme and a separate extra color, saves each choice through
 * ColorifyPrefs, and restyles screens to match. A theme and an extra color are each stored as an
 * index from 0 to 37. Indices 0–18 are the light variants and 19–37 are the dark or status
 * variants of the same 19 hues. Static helpers turn these indices into style and color resources,
 * and applyTheme, applyAppBarTheme, setupToolbar and createDialog apply them to an activity. Every
 * pick, including the navigation-keys switch, saves the value, finishes the activity and starts it
 * again with the same intent, so onCreate runs applyTheme again.
 */
package in.sybetia.colorify;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.appbar.AppBarLayout;

import com.extraplayer.extraplayer.R;
import app.media.ThemeColors;

/**
 * Settings screen, and a set of static theme helpers that other activities can call with their own
 * Context.
 */
public class Colorify extends AppCompatActivity implements View.OnClickListener {



    /**
     * Set to true each time a choice on this screen restarts the activity. It is static, so the
     * value outlives the instance that finishes.
     */
    public static boolean themeChanged;

    /**
     * Gives the status bar and navigation bar colors through getPrimaryColor(context). applyTheme
     * uses it only after the context's theme has been set.
     */
    static ThemeColors statusBarColors = new ThemeColors();

    /**
     * Theme indices 11, 12, 13 and 30, 31, 32 map to Lime, Yellow and Amber in their light and
     * dark forms in getThemeResource. For these themes, getForegroundColor,
     * getSecondaryForegroundColor and applyAppBarTheme switch to their black/dark choice.
     */
    static int[] lightColorIndices = new int[]{11,12,13,30,31,32};

    /**
     * Created in onCreate after applyTheme. The adapters' click handlers and the switch listener
     * use it, so it must not be null before the views are wired.
     */
    private ColorifyPrefs prefs;
    View extraColorView;
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    LinearLayout extraColorLayout ;
    LinearLayout themeLayout ;

    GridView gridView;
    TextView extraColorText;
    TextView primaryText;
    TextView secondaryText;
    Switch navigationKeysSwitch;

    /**
     * Holds 38 entries: the 19 base swatches twice. Grid position p then equals theme index p,
     * from 0 to 37. ThemeColorAdapter draws positions 19–37 with the same color plus a visible
     * filter overlay.
     */
    int[] colorIds = {
            R.color.red, R.color.pink, R.color.purple,
            R.color.deep_purple, R.color.indigo, R.color.blue, R.color.light_blue,
            R.color.cyan, R.color.teal, R.color.green, R.color.light_green,
            R.color.lime, R.color.yellow, R.color.amber, R.color.orange,
            R.color.deep_orange, R.color.brown, R.color.gray, R.color.blue_gray,

            R.color.red, R.color.pink, R.color.purple,
            R.color.deep_purple, R.color.indigo, R.color.blue, R.color.light_blue,
            R.color.cyan, R.color.teal, R.color.green, R.color.light_green,
            R.color.lime, R.color.yellow, R.color.amber, R.color.orange,
            R.color.deep_orange, R.color.brown, R.color.gray, R.color.blue_gray,
    };




    /**
     * Resolves colorPrimary against the context's current theme, so it reflects the chosen theme
     * only after setTheme has run. It returns 0 if the attribute does not resolve to a color. The
     * TypedArray is recycled before returning.
     */
    public static int getPrimaryColor(Context context) {
        TypedValue typedValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorPrimary});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    /**
     * Same lookup as getPrimaryColor, but for colorPrimaryDark. It returns 0 when the attribute is
     * unresolved.
     */
    public static int getPrimaryDarkColor(Context context) {
        TypedValue typedValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorPrimaryDark});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }


    /**
     * Reads the platform textColorPrimary from the context's theme and returns 0 if it cannot be
     * read as a color.
     */
    public static int getTextPrimaryColor(Context context){
        TypedValue typedValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[]{android.R.attr.textColorPrimary});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }
    /**
     * Reads the platform textColorSecondary from the context's theme and returns 0 if it cannot be
     * read as a color.
     */
    public static int getTextSecondaryColor(Context context){
        TypedValue typedValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[]{android.R.attr.textColorSecondary});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }


    /**
     * Maps the extra color index to a color resource id, not a resolved color. 0–18 map to the
     * base hues and 19–37 to the matching _status hues, in the same order as the colors array in
     * showExtraColorDialog, so a grid position is the stored index. For example, 32 gives
     * amber_status. Any value outside 0–37 keeps the amber default.
     */
    public static int getColorResource(Context context) {

        ColorifyPrefs prefs = new ColorifyPrefs(context);

        int colorId = R.color.amber;
        switch (prefs.getExtraColor()) {
            case 0: colorId = R.color.red;
                break;
            case 1: colorId = R.color.pink;
                break;
            case 2: colorId = R.color.purple;
                break;
            case 3: colorId = R.color.deep_purple;
                break;
            case 4: colorId = R.color.indigo;
                break;
            case 5: colorId = R.color.blue;
                break;
            case 6: colorId = R.color.light_blue;
                break;
            case 7: colorId = R.color.cyan;
                break;
            case 8: colorId = R.color.teal;
                break;
            case 9: colorId = R.color.green;
                break;
            case 10: colorId = R.color.light_green;
                break;
            case 11: colorId = R.color.lime;
                break;
            case 12: colorId = R.color.yellow;
                break;
            case 13: colorId = R.color.amber;
                break;
            case 14: colorId = R.color.orange;
                break;
            case 15: colorId = R.color.deep_orange;
                break;
            case 16: colorId = R.color.brown;
                break;
            case 17: colorId = R.color.gray;
                break;
            case 18: colorId = R.color.blue_gray;
                break;
            case 19: colorId = R.color.red_status;
                break;
            case 20: colorId = R.color.pink_status;
                break;
            case 21: colorId = R.color.purple_status;
                break;
            case 22: colorId = R.color.deep_purple_status;
                break;
            case 23: colorId = R.color.indigo_status;
                break;
            case 24: colorId = R.color.blue_status;
                break;
            case 25: colorId = R.color.light_blue_status;
                break;
            case 26: colorId = R.color.cyan_status;
                break;
            case 27: colorId = R.color.teal_status;
                break;
            case 28: colorId = R.color.green_status;
                break;
            case 29: colorId = R.color.light_green_status;
                break;
            case 30: colorId = R.color.lime_status;
                break;
            case 31: colorId = R.color.yellow_status;
                break;
            case 32: colorId = R.color.amber_status;
                break;
            case 33: colorId = R.color.orange_status;
                break;
            case 34: colorId = R.color.deep_orange_status;
                break;
            case 35: colorId = R.color.brown_status;
                break;
            case 36: colorId = R.color.gray_status;
                break;
            case 37: colorId = R.color.blue_gray_status;
                break;
        }
        return colorId;
    }

    /**
     * Maps the theme index to a style resource. 0–18 map to the light styles and 19–37 to the
     * _Dark styles, in the same hue order as colorIds. For example, 26 gives AppTheme_Cyan_Dark.
     * Any value outside 0–37 keeps the AppTheme default.
     */
    public static int getThemeResource(Context context) {

        ColorifyPrefs prefs = new ColorifyPrefs(context);
        int themeId = StyleResources.AppTheme;
        switch (prefs.getTheme()) {
            case 0: themeId = StyleResources.AppTheme_Red;
                break;
            case 1: themeId = StyleResources.AppTheme_Pink;
                break;
            case 2: themeId = StyleResources.AppTheme_Purple;
                break;
            case 3: themeId =StyleResources.AppTheme_DeepPurple;
                break;
            case 4: themeId = StyleResources.AppTheme_Indigo;
                break;
            case 5: themeId = StyleResources.AppTheme_Blue;
                break;
            case 6: themeId = StyleResources.AppTheme_LightBlue;
                break;
            case 7: themeId = StyleResources.AppTheme_Cyan;
                break;
            case 8: themeId = StyleResources.AppTheme_Teal;
                break;
            case 9: themeId = StyleResources.AppTheme_Green;
                break;
            case 10: themeId = StyleResources.AppTheme_LightGreen;
                break;
            case 11: themeId = StyleResources.AppTheme_Lime;
                break;
            case 12: themeId = StyleResources.AppTheme_Yellow;
                break;
            case 13: themeId = StyleResources.AppTheme_Amber;
                break;
            case 14: themeId = StyleResources.AppTheme_Orangle;
                break;
            case 15: themeId =StyleResources.AppTheme_DeepOrange;
                break;
            case 16: themeId = StyleResources.AppTheme_Brown;
                break;
            case 17: themeId = StyleResources.AppTheme_GRAY;
                break;
            case 18: themeId = StyleResources.AppTheme_Blue_Gray;
                break;
            case 19: themeId = StyleResources.AppTheme_Red_Dark;
                break;
            case 20: themeId = StyleResources.AppTheme_Pink_Dark;
                break;
            case 21: themeId = StyleResources.AppTheme_Purple_Dark;
                break;
            case 22: themeId =StyleResources.AppTheme_DeepPurple_Dark;
                break;
            case 23: themeId = StyleResources.AppTheme_Indigo_Dark;
                break;
            case 24: themeId = StyleResources.AppTheme_Blue_Dark;
                break;
            case 25: themeId = StyleResources.AppTheme_LightBlue_Dark;
                break;
            case 26: themeId = StyleResources.AppTheme_Cyan_Dark;
                break;
            case 27: themeId = StyleResources.AppTheme_Teal_Dark;
                break;
            case 28: themeId = StyleResources.AppTheme_Green_Dark;
                break;
            case 29: themeId = StyleResources.AppTheme_LightGreen_Dark;
                break;
            case 30: themeId = StyleResources.AppTheme_Lime_Dark;
                break;
            case 31: themeId = StyleResources.AppTheme_Yellow_Dark;
                break;
            case 32: themeId = StyleResources.AppTheme_Amber_Dark;
                break;
            case 33: themeId = StyleResources.AppTheme_Orangle_Dark;
                break;
            case 34: themeId = StyleResources.AppTheme_DeepOrange_Dark;
                break;
            case 35: themeId = StyleResources.AppTheme_Brown_Dark;
                break;
            case 36: themeId = StyleResources.AppTheme_GRAY_Dark;
                break;
            case 37: themeId = StyleResources.AppTheme_Blue_Gray_Dark;
                break;
        }
        return themeId;
    }

    /**
     * Picks the dialog style from isLightTheme; createDialog passes it to a ContextThemeWrapper.
     */
    public static int getAlertDialogTheme(Context context) {
        if (isLightTheme(context))
            return StyleResources.AppTheme_AlertDialog;
        else
            return StyleResources.AppTheme_AlertDialog_Dark;
    }

    /**
     * Picks the popup style from isLightTheme; setupToolbar passes it to the toolbar's overflow
     * popup.
     */
    public static int getPopupOverlayTheme(Context context) {
        if (isLightTheme(context))
            return StyleResources.AppTheme_PopupOverlay;
        else
            return StyleResources.AppTheme_PopupOverlay_Dark;
    }

    /**
     * Returns a resource id that callers resolve with getColor or compare directly with
     * R.color.black, as applyTheme does. For example, theme 12 matches an entry in
     * lightColorIndices and gives black, while theme 5 matches none and gives white.
     */
    public static int getForegroundColor(Context context) {

        int textColor = R.color.white;

        ColorifyPrefs prefs = new ColorifyPrefs(context);
        int theme = prefs.getTheme();
        for (int i : lightColorIndices) {
            if (theme == i) textColor = R.color.black;
        }

        return textColor;
    }

    /**
     * Uses the same lightColorIndices test as getForegroundColor, but returns the _99 variants of
     * white and black.
     */
    public static int getSecondaryForegroundColor(Context context) {

        int textColor = R.color.white_99;

        ColorifyPrefs prefs = new ColorifyPrefs(context);
        int theme = prefs.getTheme();
        for (int i : lightColorIndices) {
            if (theme == i) textColor = R.color.black_99;
        }

        return textColor;
    }

    /**
     * A stored theme of 19 or above counts as dark. Any other value counts as light, including
     * negatives and the out-of-range default.
     */
    public static boolean isLightTheme(Context context) {

        boolean isLightTheme = true;

        ColorifyPrefs prefs = new ColorifyPrefs(context);
        // themes with ids up to 18 are the light ones
        if (prefs.getTheme() > 18) isLightTheme = false;
        return isLightTheme;
    }

    /**
     * Shows a grid of 38 extra color swatches. The array order must match the switch in
     * getColorResource, because ExtraColorAdapter saves the clicked position as the index.
     */
    private void showExtraColorDialog() {

        int[] colors = {
                R.color.red, R.color.pink,
                R.color.purple, R.color.deep_purple,
                R.color.indigo, R.color.blue, R.color.light_blue,
                R.color.cyan, R.color.teal, R.color.green, R.color.light_green,
                R.color.lime, R.color.yellow, R.color.amber, R.color.orange,
                R.color.deep_orange, R.color.brown, R.color.gray, R.color.blue_gray,

                R.color.red_status, R.color.pink_status, R.color.purple_status,
                R.color.deep_purple_status, R.color.indigo_status, R.color.blue_status, R.color.light_blue_status,
                R.color.cyan_status, R.color.teal_status, R.color.green_status, R.color.light_green_status,
                R.color.lime_status, R.color.yellow_status, R.color.amber_status, R.color.orange_status,
                R.color.deep_orange_status, R.color.brown_status, R.color.gray_status, R.color.blue_gray_status,
        };

        AlertDialog dialog = createDialog(Colorify.this, getString(StringIds.pick_a_color), R.layout.popup_color, getString(StringIds.done), null);
        dialog.show();
        prefs.getExtraColor();

        // The lookup runs after the dialog is shown, because the dialog's content view is
        // installed at that point. The null check skips the adapter if R.layout.popup_color has no
        // such grid.
        GridView gridView = (GridView) dialog.findViewById(ViewIds.color_gridView);
        if (gridView != null)
            gridView.setAdapter(new ExtraColorAdapter(colors, Colorify.this, 0));

    }

    /**
     * Like showExtraColorDialog, but fills the grid from colorIds with ThemeColorAdapter, so
     * clicks save a theme index.
     */
    private void showThemeDialog() {

        prefs.getTheme();

        AlertDialog dialog = createDialog(Colorify.this, getString(StringIds.pick_a_color), R.layout.popup_color, getString(StringIds.done), null);
        dialog.show();

        GridView gridView = (GridView) dialog.findViewById(ViewIds.color_gridView);
        if (gridView != null)
            gridView.setAdapter(new ThemeColorAdapter(colorIds, Colorify.this, 0));
    }


    /**
     * Each row opens its dialog through a Handler on the current thread's looper, 50 ms after the
     * click. Two separate ifs are used, but a view id can match at most one of them.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == ViewIds.ll_extra_color) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showExtraColorDialog();
                }
            }, 50);
        }

        if (v.getId() == ViewIds.ll_theme) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showThemeDialog();
                }
            }, 50);
        }
    }


    /**
     * applyTheme must run before setContentView so that the inflated views and the theme attribute
     * lookups below use the chosen theme. prefs is created right after, before any listener that
     * needs it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTheme(this);
        prefs = new ColorifyPrefs(this);
        setContentView(R.layout.customise);


        extraColorView = findViewById(ViewIds.view_extra_color);
        extraColorText = (TextView) findViewById(ViewIds.extra_color);
        // An "extra_color" string extra, if present in the intent, replaces the label text. The
        // relaunches reuse getIntent(), so the extra survives each restart.
        String msg = getIntent().getStringExtra("extra_color");
        if (msg != null) extraColorText.setText(msg);
        extraColorLayout = (LinearLayout) findViewById(ViewIds.ll_extra_color);
        themeLayout = (LinearLayout) findViewById(ViewIds.ll_theme);
        gridView = (GridView) findViewById(ViewIds.customise_gridView);
        primaryText = (TextView) findViewById(ViewIds.text_primary);
        secondaryText = (TextView) findViewById(ViewIds.text_secondary);
        navigationKeysSwitch = (Switch) findViewById(ViewIds.switch_navigation_keys);


        // Header text and the two icons use the foreground colors, which become black or black_99
        // on the themes in lightColorIndices. MULTIPLY tints the icons by that color.
        primaryText.setTextColor(getResources().getColor(getForegroundColor(Colorify.this)));
        secondaryText.setTextColor(getResources().getColor(getSecondaryForegroundColor(Colorify.this)));

        ((ImageView)findViewById(ViewIds.options_button)).setColorFilter(ContextCompat.getColor(Colorify.this, getForegroundColor(Colorify.this)), PorterDuff.Mode.MULTIPLY);
        ((ImageView)findViewById(ViewIds.nav_button)).setColorFilter(ContextCompat.getColor(Colorify.this, getForegroundColor(Colorify.this)), PorterDuff.Mode.MULTIPLY);

        extraColorLayout.setOnClickListener(this);
        themeLayout.setOnClickListener(this);

        // The initial state is set before the listener is attached, so restoring the saved value
        // does not fire the listener and restart the screen.
        navigationKeysSwitch.setChecked(prefs.getColorNavigationKeys());
        // Saves the flag, then finishes and restarts with the same intent without animation, so
        // applyTheme can color the navigation bar on the next onCreate.
        navigationKeysSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.setColorNavigationKeys(isChecked);
                finish();
                themeChanged = true;
                startActivity(getIntent().addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
            }
        });


        toolbar = (Toolbar) findViewById(ViewIds.customise_toolbar);
        appBarLayout = (AppBarLayout) findViewById(ViewIds.appBar);

        // The app bar overlay and popup theme are applied before setSupportActionBar. A menu
        // argument of 0 means no menu resource is inflated.
        applyAppBarTheme(this, appBarLayout);
        setupToolbar(this, toolbar, 0);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(StringIds.customise));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // Shows the theme swatches inline, and paints the extra color preview from the current
        // saved index.
        gridView.setAdapter(new ThemeColorAdapter(colorIds, this, 1));
        extraColorView.setBackgroundColor(getResources().getColor(getColorResource(this)));
    }


    /**
     * The home/up arrow acts as back. Every item is reported as handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Call this before setContentView. It sets the theme from the saved index. On API 23+ with a
     * black foreground, it sets a light status bar and the theme's primary color, and records that
     * in lightStatusBar.
     */
    public static void applyTheme(Context context) {

        ColorifyPrefs prefs = new ColorifyPrefs(context);
        context.setTheme(getThemeResource(context));

        boolean lightStatusBar = false;

        if (getForegroundColor(context) == R.color.black) {
            // The instanceof check lets a non-Activity context get only the setTheme call in this
            // branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context instanceof Activity) {

                ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                ((Activity) context).getWindow().setStatusBarColor(statusBarColors.getPrimaryColor(context));

                lightStatusBar = true;
            }
        }

        // setNavigationBarColor needs API 21. Light navigation bar icons need API 26.
        if (prefs.getColorNavigationKeys() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((Activity) context).getWindow().setNavigationBarColor(statusBarColors.getPrimaryColor(context));

            // The nav-bar branch casts context to Activity without an instanceof check, so with
            // the navigation-keys option on, callers must pass an Activity. On API 26+ with a
            // black foreground, it also asks for dark navigation bar icons.
            if (getForegroundColor(context) == R.color.black) {
                // setSystemUiVisibility replaces all flags, so the light status bar flag is ORed
                // back in when it was set earlier. Otherwise this call would clear it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context instanceof Activity) {

                    ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(lightStatusBar ?
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

                }
            }
        }
    }

    /**
     * Reads colorAccent from the context's theme and returns 0 if the attribute is unresolved.
     * createDialog uses it for the button text.
     */
    public static int getAccentColor(Context context) {

        TypedValue typedValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorAccent});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    /**
     * Reads the platform colorBackground from the context's theme and returns 0 if it cannot be
     * read as a color.
     */
    public static int getBackgroundColor(Context context) {

        TypedValue typedValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[]{android.R.attr.colorBackground});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    /**
     * Chooses the _Dark app bar overlay for the themes in lightColorIndices and the plain overlay
     * for all others, then sets it on the app bar's context.
     */
    public static void applyAppBarTheme(Context context, AppBarLayout appBarLayout) {

        int themeId = StyleResources.AppTheme_AppBarOverlay;

        ColorifyPrefs prefs = new ColorifyPrefs(context);
        int theme = prefs.getTheme();
        for (int i : lightColorIndices) {
            if (theme == i) themeId = StyleResources.AppTheme_AppBarOverlay_Dark;
        }

        appBarLayout.getContext().setTheme(themeId);
    }

    /**
     * Builds a Menu from a PopupMenu with no anchor, inflates the menu resource into it when
     * non-zero, and tints each item icon with the foreground color. The casts need context to be
     * an AppCompatActivity. The popup theme follows isLightTheme, and invalidateOptionsMenu makes
     * the activity rebuild its options menu.
     */
    public static void setupToolbar(Context context, Toolbar toolbar, int menu) {
        Menu mMenu = new PopupMenu(context, null).getMenu();
        if (menu != 0) ((Activity) context).getMenuInflater().inflate(menu, mMenu);

        toolbar.setPopupTheme(getPopupOverlayTheme(context));
            if (mMenu != null) {
            for (int i = 0; i < mMenu.size(); i++) {
                Drawable drawable = mMenu.getItem(i).getIcon();
                if (drawable != null) {
                    drawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(drawable, ContextCompat.getColor(context, getForegroundColor(context)));
                    mMenu.getItem(i).setIcon(drawable);
                }
            }
        }
        ((AppCompatActivity) context).invalidateOptionsMenu();
    }

    /**
     * Wraps the context in the light or dark dialog theme and returns a dialog that is already
     * shown. It is shown before getButton because the buttons exist only after the dialog is
     * shown. Both button texts then use the accent color from the caller's context.
     */
    public static AlertDialog createDialog(Context context, String title, int view, String button, DialogInterface.OnClickListener listener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, getAlertDialogTheme(context)));
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setView(view);
        builder.setPositiveButton(button, listener);
        AlertDialog dialog = builder.create();
        dialog.show();

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getAccentColor(context));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getAccentColor(context));
        return dialog;
    }


    /**
     * Adapter for the extra color dialog. Each position is both the swatch index into colors and
     * the value saved when it is tapped.
     */
    private class ExtraColorAdapter extends BaseAdapter {

        Context context;
        int[] colors;

        ExtraColorAdapter(int[] colors, Context context, int type) {
            this.colors = colors;
            this.context = context;
        }

        @Override
        public int getCount() {
            return colors.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a new item view on every call, without reusing convertView.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = new View(context);
            itemView = inflater.inflate(R.layout.item_color, null);

            ImageView colorCircle = (ImageView) itemView.findViewById(ViewIds.color_circle);
            ImageView done = (ImageView) itemView.findViewById(ViewIds.done);
            RelativeLayout colorButtonLL = (RelativeLayout) itemView.findViewById(ViewIds.color_button_LL);

            // The tick appears only on the swatch whose position equals the saved extra color
            // index.
            if (position == prefs.getExtraColor()) done.setVisibility(View.VISIBLE);
            else done.setVisibility(View.INVISIBLE);

            // MULTIPLY tints the circle image with the swatch color resolved from the resource id.
            colorCircle.setColorFilter(context.getResources().getColor(colors[position]), PorterDuff.Mode.MULTIPLY);

            colorButtonLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the index and refreshes the grid, then restarts this activity so the
                    // preview and themes are rebuilt from the new value.
                    prefs.setExtraColor(position);

                    notifyDataSetChanged();

                    finish();
                    themeChanged = true;
                    startActivity(getIntent().addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                }
            });
            return itemView;
        }
    }

    /**
     * Adapter for the theme swatches, used both in the dialog and in the screen's own grid. A
     * tapped position is saved as the theme index.
     */
    private class ThemeColorAdapter extends BaseAdapter {

        Context context;
        int[] colors;

        ThemeColorAdapter(int[] colors, Context context, int type) {
            this.colors = colors;
            this.context = context;
        }

        @Override
        public int getCount() {
            return colors.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = new View(context);
            itemView = inflater.inflate(R.layout.item_color, null);

            ImageView colorCircle = (ImageView) itemView.findViewById(ViewIds.color_circle);
            ImageView done = (ImageView) itemView.findViewById(ViewIds.done);
            RelativeLayout colorButtonLL = (RelativeLayout) itemView.findViewById(ViewIds.color_button_LL);
            RelativeLayout filter = (RelativeLayout) itemView.findViewById(ViewIds.filter);

            // The tick marks the position that equals the saved theme index.
            if (position == prefs.getTheme()) done.setVisibility(View.VISIBLE);
            else done.setVisibility(View.INVISIBLE);

            colorCircle.setColorFilter(context.getResources().getColor(colors[position]), PorterDuff.Mode.MULTIPLY);
            // Positions 19–37 repeat the colors of 0–18. The overlay is what marks them as the
            // dark theme variants in the grid.
            if (position > 18) filter.setVisibility(View.VISIBLE);
            else filter.setVisibility(View.INVISIBLE);

            colorButtonLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the theme index, sets themeChanged and relaunches, so the next
                    // onCreate calls applyTheme with the new style.
                    prefs.setTheme(position);

                    notifyDataSetChanged();

                    finish();
                    themeChanged = true;
                    startActivity(getIntent().addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                }
            });
            return itemView;
        }
    }


}
