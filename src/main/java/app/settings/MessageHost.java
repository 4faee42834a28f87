/*
 * Base for toolbar activities. onCreate applies the theme before super, sets content from
 * getLayoutResId, finds and themes the toolbar and app bar, and installs the toolbar as the action
 * bar. It then sets the title from getActivityTitle and finally calls setupActionBar for
 * subclasses to adjust. The class also offers an optional press-back-twice exit, menu inflation
 * from getMenuResId, the up button treated as back, and snackbar messages with white text.
 */
package app.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

import app.prefs.ViewIds;

import in.sybetia.colorify.Colorify;

public abstract class MessageHost extends AppCompatActivity {
    private String title;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private Snackbar snackbar;
    protected boolean doubleBackToExit = false;
    /**
     * Set by the first back press and cleared again 1000 ms later.
     */
    private boolean backPressedOnce = false;

    public MessageHost() {
        getClass().getSimpleName();
    }

    /**
     * Needs snackbar to exist already; showSnackbar creates it before calling this.
     */
    private void setSnackbarTextColor(int color) {
        View snackBarView = snackbar.getView();
        TextView snackBarText = snackBarView.findViewById(ViewIds.snackbar_text);
        snackBarText.setTextColor(color);
    }

    protected abstract int getLayoutResId();

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onBackPressed() {

        // With doubleBackToExit on, a press at 0 s shows the toast, a press at 0.5 s exits, and a
        // press at 1.2 s counts as a first press again.
        if(!doubleBackToExit) {
            super.onBackPressed();
            return;
        }

        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }

        backPressedOnce = true;
        Toast.makeText(this, "Press BACK again to exit.", Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so the theme is in place when the views are created.
        Colorify.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());

        toolbar = findViewById(ViewIds.toolbar);
        appBarLayout = findViewById(ViewIds.appBar);
        Colorify.applyAppBarTheme(this, appBarLayout);
        Colorify.setupToolbar(this, toolbar, getMenuResId());
        setSupportActionBar(toolbar);
        title = getActivityTitle();
        // getSupportActionBar is set at this point because setSupportActionBar has just installed
        // the toolbar.
        getSupportActionBar().setTitle(title);
        // Runs last, after the toolbar and title are in place. Subclass overrides such as
        // BaseCollapsingActivity's run here, before the subclass's own onCreate body continues.
        setupActionBar();
    }

    protected int getMenuResId() {
        return 0;
    }

    protected abstract String getActivityTitle();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        int menuResId = getMenuResId();
        if (menuResId != 0)
            getMenuInflater().inflate(menuResId, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/home is routed through onBackPressed so that subclass back rules apply. The
        // superclass is still called, and its result is returned.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    protected void setupActionBar() {
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    public String getTitleText() { return title; }

    /**
     * Each call replaces the stored snackbar. The title only seeds the constructor and is swapped
     * for the message straight away. length is passed to Snackbar as its duration, and the text is
     * forced to white.
     */
    public void showSnackbar(String message, int length) {
        snackbar = Snackbar.make(findViewById(android.R.id.content), title, length);
        snackbar.setText(message);
        setSnackbarTextColor(Color.WHITE);
        snackbar.show();
    }

}
