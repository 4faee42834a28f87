/*
 * Runs the main screen on a drawer base class. It asks for storage access first, and only then
 * builds the home list, picking its fragment from the saved list type. Drawer and menu choices
 * swap lists or other screens into the fragment frame. The options menu shows either the home
 * actions or the selection actions, following SelectableAdapter's global selection flag and the
 * homeActions flag set by updateToolbar. Sort and the selection actions act on the list fragment
 * on top. Search adds a SearchFragment over that list while the search item is expanded. Back
 * undoes these layers one at a time.
 */
package com.extraplayer.extraplayer.Activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.extraplayer.extraplayer.R;
import com.google.android.material.navigation.NavigationView;

import app.adapters.SelectableAdapter;
import app.files.actions.Preferences;
import app.media.PermissionHelper;
import app.media.ui.UiUtils;
import app.settings.BaseDrawerActivity;
import app.ui.fragment.BaseListFragment;
import app.ui.fragment.FolderVideosFragment;
import app.ui.fragment.HistoryFragment;
import app.ui.fragment.NetworkStreamFragment;
import app.ui.fragment.ScreenshotsFragment;
import app.ui.fragment.SearchFragment;
import app.ui.fragment.VideosFragment;
import app.ui.option.SortOrder;
import app.ui.option.ViewMode;

import in.sybetia.audioplayer.Activity.AudioListActivity;
import in.sybetia.colorify.Colorify;
import in.sybetia.equalizer.Activity.EqualizerActivity;

/**
 * The launcher: the video library (its folders, or all videos when the list type is VIDEOS), loaded
 * once the storage permission is held, with a drawer to the other screens.
 */
public class HomeScreen extends BaseDrawerActivity {

    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Read by the list fragments as they attach, which on a restore happens in super.onCreate, and
     * handed by the list adapters to FileActions.
     */
    public Preferences settings;
    private PermissionHelper permissionHelper;
    private SearchFragment searchFragment;
    /**
     * False hides the home actions group; it starts true so the home list shows its actions, and
     * only updateToolbar changes it.
     */
    private boolean homeActions = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // doubleBackToExit and backToHomeEnabled are not declared here, so they belong to the base
        // class; like settings they are set before super.onCreate runs.
        settings = new Preferences(this);
        doubleBackToExit = settings.doubleBackToExit();
        backToHomeEnabled = true;
        super.onCreate(savedInstanceState);
        NavigationView navigation = findViewById(R.id.navigationView);
        navigation.inflateMenu(R.menu.drawer);
        // The header shows the app's name on the theme's colour: in black on the light ones.
        ((TextView) ((ViewGroup) navigation.getHeaderView(0)).getChildAt(1)).setTextColor(getResources().getColor(Colorify.getForegroundColor(this)));

        permissionHelper = new PermissionHelper(this, Colorify.getAlertDialogTheme(this), UiUtils.getAccentColor(this),
                new PermissionHelper.GrantedListener() {
                    @Override
                    public void onGranted() {
                        // A VIDEOS list type loads FolderVideosFragment and any other type loads
                        // VideosFragment; the menu's list-type items make the same choice.
                        homeFragment = settings.getListType() == ViewMode.VIDEOS ? new FolderVideosFragment() : new VideosFragment();
                        navigateTo(null, homeFragment);
                    }
                }, PERMISSIONS, getString(R.string.msg_need_for_storage));
        // Asks with request code 1. The answer reaches the helper through
        // onRequestPermissionsResult, and the helper calls onGranted above.
        permissionHelper.requestPermissions(PERMISSIONS, 1, false, null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Colorify raises the flag when a theme or colour is picked: the screen takes it on coming back.
        if (Colorify.themeChanged) {
            // The flag is cleared before recreate, so the new instance does not recreate again.
            Colorify.themeChanged = false;
            recreate();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards each result so the helper can finish the request made in onCreate.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * None until the storage permission is held: the GrantedListener in onCreate loads it.
     */
    @Override
    protected Fragment createHomeFragment() {
        return null;
    }

    @Override
    protected int getNavHeaderResId() {
        return R.layout.nav_header;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected int getMenuResId() {
        return R.menu.home;
    }

    @Override
    protected boolean onDrawerItemSelected(MenuItem item) {
        // homeFragment is set in this class only on a storage grant or a list-type change, so
        // nav_videos passes null before either happens.
        switch (item.getItemId()) {
            case R.id.nav_videos:
                navigateTo(getString(R.string.app_name), homeFragment);
                break;
            case R.id.nav_history:
                navigateTo(getString(R.string.history), new HistoryFragment());
                break;
            case R.id.nav_network_stream:
                navigateTo(getString(R.string.network_stream), new NetworkStreamFragment());
                break;
            case R.id.nav_screenshots:
                navigateTo(getString(R.string.screenshots), new ScreenshotsFragment());
                break;
            case R.id.nav_music:
                startActivityAndClose(new Intent(this, AudioListActivity.class), true);
                break;
            case R.id.nav_equalizer:
                startActivityAndClose(new Intent(this, EqualizerActivity.class), true);
                break;
            case R.id.nav_theme:
                startActivityAndClose(new Intent(this, Colorify.class), true);
                break;
            case R.id.nav_settings:
                startActivityAndClose(new Intent(this, SettingsActivity.class), true);
                break;
            case R.id.nav_about:
                startActivityAndClose(new Intent(this, AboutActivity.class), true);
                break;
        }
        return true;
    }

    /**
     * The list on top in the fragment frame: an opened folder or the search over the home list.
     */
    private Fragment topFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                searchFragment = new SearchFragment();
                // commitNow adds the fragment at once, so isAdded is already true when the first
                // query text arrives.
                getSupportFragmentManager().beginTransaction().add(R.id.fragment, searchFragment).commitNow();
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                getSupportFragmentManager().beginTransaction().remove(searchFragment).commitNow();
                return true;
            }
        });
        ((SearchView) searchItem.getActionView()).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The view also clears its text as it collapses, after the search has closed.
                if (searchFragment.isAdded())
                    searchFragment.search(newText);
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The home actions need both the homeActions flag and no active selection; the selection
        // actions depend on the selection flag alone.
        menu.setGroupVisible(R.id.home_actions, homeActions && !SelectableAdapter.selectionActive);
        menu.setGroupVisible(R.id.selection_actions, SelectableAdapter.selectionActive);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The sort and selection items cast this to BaseListFragment, so they rely on a list
        // fragment being in the frame while they are shown.
        Fragment top = topFragment();
        switch (item.getItemId()) {
            case R.id.sort_name:
            case R.id.sort_latest:
            case R.id.sort_oldest:
                // The order is saved first, then the top list re-sorts. For example, sort_latest
                // gives LATEST, and the one remaining id, sort_oldest, gives OLDEST.
                settings.setSortOrder(item.getItemId() == R.id.sort_name ? SortOrder.NAME
                        : item.getItemId() == R.id.sort_latest ? SortOrder.LATEST : SortOrder.OLDEST);
                ((BaseListFragment) top).sortItems();
                return true;
            case R.id.list_folders:
            case R.id.list_videos:
                // list_videos saves VIDEOS and shows FolderVideosFragment; list_folders saves
                // EXPANDED and shows VideosFragment.
                settings.setListType(item.getItemId() == R.id.list_videos ? ViewMode.VIDEOS : ViewMode.EXPANDED);
                homeFragment = item.getItemId() == R.id.list_videos ? new FolderVideosFragment() : new VideosFragment();
                navigateTo(null, homeFragment);
                return true;
            case R.id.info:
                ((BaseListFragment) top).adapter.showSelectedInfo();
                return true;
            case R.id.share:
                ((BaseListFragment) top).adapter.shareSelected();
                return true;
            case R.id.delete:
                ((BaseListFragment) top).adapter.deleteSelected();
                return true;
            case R.id.rename:
                ((BaseListFragment) top).adapter.renameSelected();
                return true;
            case R.id.select_all:
                ((BaseListFragment) top).adapter.selectAll();
                return true;
        }
        // Any other item goes to the base class.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back closes the drawer, then a selection, then an opened folder, before leaving the screen.
     */
    @Override
    public void onBackPressed() {
        Fragment top = topFragment();
        // A true result means the press was spent on the drawer, and nothing more happens.
        if (closeDrawer())
            return;
        if (SelectableAdapter.selectionActive && top instanceof BaseListFragment) {
            ((BaseListFragment) top).adapter.onChanged();
        } else if (top instanceof FolderVideosFragment && top != homeFragment) {
            // A folder opened over the home list is another FolderVideosFragment, and removing it
            // shows the list beneath. The home instance is never removed here, so back from the
            // home list leaves the screen.
            getSupportFragmentManager().beginTransaction().remove(top).commit();
        } else {
            super.onBackPressed();
        }
    }

    public void tintMenuItem(MenuItem item, int color) {
        // Wrapping lets the tint apply on all API levels; the wrapped drawable is then set back on
        // the item.
        Drawable icon = DrawableCompat.wrap(item.getIcon());
        DrawableCompat.setTint(icon, color);
        item.setIcon(icon);
    }

    /**
     * Shows or hides the home list's actions (search, sort, list type), e.g. on the network stream
     * screen.
     */
    public void updateToolbar(boolean show) {
        homeActions = show;
        // Rebuilds the menu so that onPrepareOptionsMenu applies the new flag.
        invalidateOptionsMenu();
    }
}
