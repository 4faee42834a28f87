/*
 * Plain public fields describe how tabs are drawn. By default they are simple tabs on top, with
 * text and icons white when selected, and the selected icon drawn 10% larger. Only the background
 * and indicator colours are computed, once, from the theme when the object is built.
 */
package app.model2;

import android.content.Context;
import android.graphics.Color;

import app.media.ThemeColors;

/**
 * How TabbedFragment draws its tabs. The constructor takes the colours from the theme; subclasses
 * change the fields in setupViews.
 */
public class TabConfig {

    public enum TabStyle {
        TAB_STYLE_SIMPLE, TAB_STYLE_IMAGE_ONLY, TAB_STYLE_IMAGE_WITH_TEXT, TAB_STYLE_DIY
    }

    public enum TabsGravity {
        TABS_GRAVITY_TOP, TABS_GRAVITY_BOTTOM
    }

    public TabStyle style = TabStyle.TAB_STYLE_SIMPLE;
    public TabsGravity gravity = TabsGravity.TABS_GRAVITY_TOP;

    public int backgroundColor;
    public int indicatorColor;
    public int textSelectedColor = Color.WHITE;
    /**
     * In ARGB the alpha is 0xB3, that is 179 of 255, so unselected text is white at about 70%
     * opacity.
     */
    public int textUnselectedColor = 0xB3FFFFFF;
    public int iconSelectedColor = Color.WHITE;
    public int iconUnselectedColor = 0xB3FFFFFF;
    public float selectedIconScale = 1.1f;

    public TabConfig(Context context) {
        ThemeColors colors = new ThemeColors();
        backgroundColor = colors.getPrimaryColor(context);
        indicatorColor = colors.getAccentColor(context);
    }
}
