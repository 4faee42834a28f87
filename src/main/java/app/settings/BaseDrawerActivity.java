/*
 * Hosts a navigation drawer with a fragment area and a floating action button. onCreate wires up
 * the drawer toggle and the item listener, inflates the nav header, and shows the home fragment
 * through navigateTo. navigateTo swaps the fragment, sets the title, adjusts the app bar elevation
 * and closes the drawer. currentFragment records the last fragment navigateTo showed, and
 * onBackPressed uses it. A back press closes an open drawer first, and may then return to the home
 * fragment before leaving the activity.
 */
package app.settings;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import app.prefs.Dimens;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import com.extraplayer.extraplayer.R;
import app.ui.base.TabbedFragment;

/**
 * Provides nav drawer to any activity.
 */
public abstract class BaseDrawerActivity extends MessageHost implements NavigationView.OnNavigationItemSelectedListener {
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    FloatingActionButton fab;
    Fragment currentFragment;
    protected Fragment homeFragment;
    /**
     * When true, back from a fragment other than home returns to the home fragment instead of
     * finishing.
     */
    protected boolean backToHomeEnabled = false;

    protected abstract Fragment createHomeFragment();

    @Override
    protected final int getLayoutResId() {
        return R.layout.nav_drawer_activity;
    }

    protected abstract boolean onDrawerItemSelected(MenuItem item);

    protected abstract int getNavHeaderResId();

    /**
     * Returns true only when the drawer was open and a close was started. onBackPressed uses this
     * to treat the press as consumed.
     */
    protected boolean closeDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
            return true;
        }
        return false;
    }

    protected void hideFab() {
        fab.hide();
    }

    protected void showFab() {
        fab.show();
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Marks the item checkable and checked so the drawer highlights it, then hands the
        // decision to the subclass. Its return value tells the navigation view whether to show the
        // item as selected.
        item.setCheckable(true);
        navigationView.setCheckedItem(item.getItemId());
        return onDrawerItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        if (closeDrawer())
            return;

        if(!backToHomeEnabled) {
            super.onBackPressed();
            return;
        }

        // When the home fragment is already showing, back leaves through the normal path.
        if(currentFragment.equals(homeFragment)) {
            super.onBackPressed();
            return;
        }

        // Passes the activity's own title, so the toolbar goes back to that title as home returns.
        // If the action bar already shows that title, navigateTo stops at its guard and only
        // closes the drawer.
        navigateTo(getTitleText().toString(), homeFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        drawerLayout = findViewById(ViewIds.drawerLayout);
        navigationView = findViewById(ViewIds.navigationView);
        fab = findViewById(ViewIds.fab);


        navigationView.setNavigationItemSelectedListener(this);


        // Only closing is forwarded to the onDrawerClosed hook. The empty onDrawerOpened override
        // here means this toggle never calls the class's onDrawerOpened hook.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, getToolbar(), StringRes.navigation_drawer_open, StringRes.navigation_drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                BaseDrawerActivity.this.onDrawerClosed();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }
        };

        drawerLayout.addDrawerListener(mDrawerToggle);
        // Brings the toolbar icon in line with the drawer's current state once the listener is
        // attached.
        mDrawerToggle.syncState();


        navigationView.inflateHeaderView(getNavHeaderResId());
        if(getDefaultMenuItemId() != 0) {
            onDrawerOpened(navigationView.getHeaderView(getDefaultMenuItemId()));
        }

        // A null home fragment leaves the container empty and currentFragment unset.
        homeFragment = createHomeFragment();
        if(homeFragment != null)
            navigateTo(null, homeFragment);
    }

    protected void onDrawerClosed() {}

    protected void onDrawerOpened(View drawerView) {}

    protected int getDefaultMenuItemId() {
        return 0;
    }

    protected void startActivityAndClose(Intent intent, boolean close) {
        startActivity(intent);
        if (close)
            closeDrawer();
    }

    /**
     * The title guard compares against what the action bar shows now, so asking for the current
     * title again only closes the drawer. A null title always navigates and leaves the toolbar
     * title unchanged.
     */
    protected void navigateTo(String title, Fragment fragment) {

        // Prevent double load of fragment.
        if (title != null && title.equals(getSupportActionBar().getTitle())) {
            closeDrawer();
            return;
        }

        currentFragment = fragment;

        // commit throws if the activity state has already been saved. The catch builds a fresh
        // transaction and commits it allowing state loss instead.
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(ViewIds.fragment, fragment);
            transaction.commit();
        } catch (Exception e) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(ViewIds.fragment, fragment);
            transaction.commitAllowingStateLoss();
        }

        if (title != null)
            getToolbar().setTitle(title);

        // Tabbed fragments get a flat app bar. For other fragments the elevation is restored only
        // when it is currently 0. The empty state set makes the animator apply the
        // appbar_elevation dimension in every state.
        if (fragment instanceof TabbedFragment) {
            getAppBarLayout().setTargetElevation(0f);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getAppBarLayout().getTargetElevation() == 0f) {
            // Restore the app bar elevation.
            StateListAnimator stateListAnimator = new StateListAnimator();
            stateListAnimator.addState(new int[]{}, ObjectAnimator.ofFloat(getAppBarLayout(), "elevation", getResources().getDimensionPixelOffset(Dimens.appbar_elevation)));
            getAppBarLayout().setStateListAnimator(stateListAnimator);
        }
        closeDrawer();
    }

    /**
     * An icon id of 0 keeps the current icon. The fab is always made visible and its listener is
     * always replaced.
     */
    protected void setFab(int fabIconResId, View.OnClickListener listener) {
        if (fabIconResId != 0)
            fab.setImageResource(fabIconResId);
        fab.setVisibility(View.VISIBLE);
        fab.setOnClickListener(listener);
    }
}
