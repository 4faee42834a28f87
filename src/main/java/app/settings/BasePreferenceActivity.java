/*
 * Builds a header-based settings screen with a themed toolbar above the header list.
 * onBuildHeaders loads headers from the subclass's resource. onCreate finds the layout that holds
 * the list and inserts the toolbar at its top as the action bar. isValidFragment permits only
 * fragment class names the subclass returns, and two panes are used only on extra-large screens.
 */
package app.settings;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import app.prefs.ViewIds;
import com.extraplayer.extraplayer.R;

import in.sybetia.colorify.Colorify;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePreferenceActivity extends BaseActivity {

    protected AppBarLayout appBar;
    public Toolbar toolbar;
    private LinearLayout container;

    @Override
    protected boolean isValidFragment(String fragmentName) {
        // The check starts true only for the plain PreferenceFragment class name, then ORs in each
        // listed name, so an empty list allows just that one.
        boolean isValid = PreferenceFragment.class.getName().equals(fragmentName);
        for (String name : getFragmentNames()) {
            isValid = isValid || name.equals(fragmentName);
        }
        return isValid;
    }

    @Override
    public void onBackPressed() {
        // The subclass title is restored before leaving, because a header's fragment may have
        // changed the title.
        getSupportActionBar().setTitle(getToolbarTitle());
        super.onBackPressed();
    }

    public abstract ArrayList<String> getFragmentNames();

    public abstract int getHeadersResource();

    public abstract String getToolbarTitle();

    @Override
    public void onBuildHeaders(List<Header> target) {
        loadHeadersFromResource(getHeadersResource(), target);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it is in place when the window's views are
        // created.
        Colorify.applyTheme(this);
        super.onCreate(savedInstanceState);
        // This climbs three parents up from the list view to reach the LinearLayout that receives
        // the toolbar. The cast fails if the layout nests differently.
        container = (LinearLayout) findViewById(android.R.id.list).getParent().getParent().getParent();
        appBar = (AppBarLayout) LayoutInflater.from(this).inflate(R.layout.settings_toolbar, container, false);
        Colorify.applyAppBarTheme(this, appBar);
        toolbar = (Toolbar) appBar.findViewById(ViewIds.toolbar);
        toolbar.setPopupTheme(Colorify.getPopupOverlayTheme(this));
        container.addView(appBar, 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getToolbarTitle());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onIsMultiPane() {
        // Only the size bits of screenLayout are compared, so only XLARGE screens get two panes
        // and LARGE screens get a single pane.
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        // Unlike BaseFragmentActivity, this returns false, so the selection still reaches any
        // other handlers.
        return false;
    }

}
