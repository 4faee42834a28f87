/*
 * Base settings screen that injects a toolbar into the window's content frame and then hosts a
 * subclass-supplied preference fragment below it. onCreate inflates and themes the app bar,
 * inserts it first in the content frame, and makes its toolbar the action bar titled by
 * getToolbarTitle. A task delayed by 20 ms adds a full-width container whose top margin equals the
 * app bar's height, then replaces that container's contents with getSettingsFragment().
 */
package app.settings;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import app.prefs.ViewIds;
import com.extraplayer.extraplayer.R;
import app.ui.base.BasePreferenceFragment;

import in.sybetia.colorify.Colorify;

public abstract class BaseFragmentActivity extends BaseActivity {

    protected AppBarLayout appBar;
    public Toolbar toolbar;
    private ContentFrameLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the window's content frame. The app bar and, later, the fragment container are
        // both added to it directly.
        content = (ContentFrameLayout) findViewById(android.R.id.content);
        appBar = (AppBarLayout) LayoutInflater.from(this)
                .inflate(R.layout.settings_toolbar, content, false);
        toolbar = (Toolbar) appBar.findViewById(ViewIds.toolbar);
        Colorify.applyAppBarTheme(this, appBar);
        // Index 0 puts the app bar before the content frame's other children.
        content.addView(appBar, 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getToolbarTitle());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The work is delayed so the app bar is likely laid out when its height is read. Before
        // layout, getHeight returns 0 and the fragment would start under the toolbar.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayout view = new LinearLayout(BaseFragmentActivity.this);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, appBar.getHeight(), 0, 0);
                view.setLayoutParams(params);
                // The container needs this id before the transaction below, because replace
                // locates its target by id.
                view.setId(ViewIds.settings_info_content);
                content.addView(view);
                getFragmentManager()
                        .beginTransaction()
                        .replace(ViewIds.settings_info_content, getSettingsFragment())
                        .commit();
            }
        }, 20);
    }

    public abstract BasePreferenceFragment getSettingsFragment();

    public abstract String getToolbarTitle();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        // Returning true for every item means no selection falls through to other handlers, not
        // only the home arrow.
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

}
