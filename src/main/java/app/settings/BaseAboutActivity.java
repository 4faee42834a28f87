/*
 * Builds an about screen for subclasses to fill in. onCreate marks the activity immersive, lets
 * BaseFullscreenActivity set the window flags, applies the theme and inflates the layout. It then
 * writes the title, version and logo from the abstract getters and turns each AboutItem from
 * getAboutItems into a button. Subclasses supply the name, version, icon and item list, and may
 * return a nonzero background color.
 */
package app.settings;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.extraplayer.extraplayer.R;
import app.prefs.ViewIds;

import in.sybetia.colorify.Colorify;

import java.util.ArrayList;

/**
 * Provides basic about screen.
 */
public abstract class BaseAboutActivity extends BaseFullscreenActivity {
    /**
     * Protected so that subclasses can reach the logo after onCreate has found it. The other views
     * stay private.
     */
    protected ImageView logoView;
    private TextView titleView, versionView;
    private LinearLayout rootLayout, buttonsLayout;
    /**
     * Replaced in onCreate by whatever getAboutItems returns. The empty list only holds until
     * then.
     */
    private ArrayList<AboutItem> aboutItems = new ArrayList<>();

    /**
     * Makes one wrap-content button with 5 px margins on every side and styles it from the current
     * theme. It appends the button after any already added, so buttons appear in list order.
     * buttonsLayout must already be found, which means it may only be called after that lookup in
     * onCreate.
     */
    private void addButton(String buttonText, View.OnClickListener listener) {
        Button button = new Button(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(5, 5, 5, 5);
        button.setLayoutParams(layoutParams);

        // Index 0 and index 1 of the TypedArray follow the order of this attribute array. When the
        // theme lacks an attribute, the fallbacks transparent and colorAccent are used instead.
        TypedArray a = obtainStyledAttributes(new int[]{R.attr.selectableItemBackground, R.attr.colorAccent});
        button.setBackgroundResource(a.getResourceId(0, R.color.transparent));
        button.setTextColor(getResources().getColor(a.getResourceId(1, R.color.colorAccent)));
        button.setTextSize(18f);
        // Returns the array for reuse, so it must not be read after this point.
        a.recycle();

        button.setText(buttonText);
        button.setOnClickListener(listener);

        buttonsLayout.addView(button);
    }

    protected abstract String getAppName();

    protected abstract String getVersionName();

    protected abstract int getIconResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must be set before super.onCreate, because BaseFullscreenActivity reads this flag there
        // to decide whether to clear the translucent status flag.
        immersive = true;
        super.onCreate(savedInstanceState);
        Colorify.applyTheme(this);
        setContentView(R.layout.about_activity);

        // Each check is nested inside the previous one. From Lollipop the navigation bar turns
        // transparent, from M the status bar icons turn dark, and on O with a light theme the
        // navigation bar icons turn dark too. The last call repeats LIGHT_STATUS_BAR because
        // setSystemUiVisibility replaces the whole flag set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.TRANSPARENT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Colorify.isLightTheme(this))
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }

        rootLayout = findViewById(ViewIds.root);
        titleView = findViewById(ViewIds.title);
        versionView = findViewById(ViewIds.version);
        logoView = findViewById(ViewIds.logo);
        buttonsLayout = findViewById(ViewIds.buttons);

        titleView.setText(getAppName());
        // A version name of "2.1" shows as "Version 2.1".
        versionView.setText("Version " + getVersionName());
        logoView.setImageResource(getIconResId());

        // Zero means "keep the layout's own background". Because Color.TRANSPARENT is also 0, a
        // subclass cannot ask for a transparent background through this hook.
        if (getBackgroundColor() != 0)
            rootLayout.setBackgroundColor(getBackgroundColor());

        aboutItems = getAboutItems();
        for (AboutItem item : aboutItems) {
           addButton(item.getText(), item.getListener());
        }
    }

    /**
     * List of links to show.
     */
    protected abstract ArrayList<AboutItem> getAboutItems();

    protected int getBackgroundColor() { // Overridden when needed.
        return 0;
    }

    /**
     * A non-static inner class, so each item belongs to an activity instance and is created from
     * inside a subclass. Its text and listener are fixed once constructed.
     */
    public class AboutItem {
        private String text;
        private View.OnClickListener listener;

        public AboutItem(String text, View.OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }

        public String getText() {
            return text;
        }

        public View.OnClickListener getListener() {
            return listener;
        }
    }
}
