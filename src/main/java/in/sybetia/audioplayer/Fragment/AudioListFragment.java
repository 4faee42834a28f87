/*
 * Hosts the main library screen as tabbed pages and drives its start-up order. loadData asks for
 * storage permissions through PermissionHelper; onGranted starts a PlaybackWatcher whose
 * completion creates a PlaybackController, starts playback and runs SongLoadTask with this
 * fragment as its ScanListener. onScanComplete hands the MediaCollection to AudioListActivity and
 * builds the five tab pages, while onError shows a retry message. The tabs list and the tab layout
 * share positions, which the tab listeners and setTabCount rely on to reach each page and its
 * name.
 */
package in.sybetia.audioplayer.Fragment;

import android.media.AudioManager;
import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;

import app.res.StringIds;
import app.callback.ScanListener;
import app.error.ErrorType;
import audio.loading.PlaybackWatcher;
import audio.loading.SongLoadTask;
import app.model.MediaCollection;
import app.media.PermissionHelper;
import app.settings.MessageHost;
import app.ui.base.TabbedFragment;
import app.model2.Payload;
import in.sybetia.audioplayer.Activity.AudioListActivity;
import in.sybetia.audioplayer.Fragment.list.SearchableListFragment;
import in.sybetia.audioplayer.Fragment.library.AlbumGridFragment;
import in.sybetia.audioplayer.Fragment.library.AllSongsFragment;
import in.sybetia.audioplayer.Fragment.library.ArtistGridFragment;
import in.sybetia.audioplayer.Fragment.library.FolderGridFragment;
import in.sybetia.audioplayer.Fragment.library.NowPlayingFragment;
import in.sybetia.audioplayer.Player.PlaybackController;
import in.sybetia.audioplayer.Player.PlayerService;
import in.sybetia.colorify.Colorify;

import java.util.ArrayList;

public class AudioListFragment extends TabbedFragment implements ScanListener, TabLayout.OnTabSelectedListener, PermissionHelper.GrantedListener {
    /**
     * Each Payload pairs a tab name with its page fragment; the list is filled only in
     * onScanComplete.
     */
    private ArrayList<Payload> tabs = new ArrayList<>();
    private PermissionHelper permissionHelper;
    private PlaybackWatcher saveWatcher;
    private PlaybackController playerManager;

    /**
     * Passed both to the PermissionHelper constructor and to requestPermissions in loadData.
     */
    private String[] permissions = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.INTERNET};

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // tabs is indexed by tab.getPosition(), so tabs must stay in the same order as the tabs in
        // the layout.
        SearchableListFragment fragment = (SearchableListFragment) tabs.get(tab.getPosition()).getTarget();
        // Collapses the search view of the page being left; every tab page must be a
        // SearchableListFragment for the cast above.
        fragment.searchView.setIconified(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate so loadData, which runs later, finds it; the cast requires the host
        // activity to be a MessageHost.
        permissionHelper = new PermissionHelper((MessageHost) getActivity(), Colorify.getAlertDialogTheme(getActivity()), Colorify.getAccentColor(getActivity()), AudioListFragment.this, permissions, getString(StringIds.msg_need_for_storage));
        ((MessageHost) getActivity()).setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    protected void loadData() {
        // This fragment is registered as the GrantedListener, so a successful grant leads to
        // onGranted.
        if (permissionHelper != null)
            permissionHelper.requestPermissions(permissions, 101, true, this);
    }

    @Override
    protected void setupViews() {
        getTabLayout().setTabMode(TabLayout.MODE_SCROLLABLE);
        // Colorify returns color resource ids, which ContextCompat resolves to actual color
        // values.
        tabConfig.textSelectedColor = androidx.core.content.ContextCompat.getColor(getActivity(), Colorify.getForegroundColor(getActivity()));
        tabConfig.textUnselectedColor = androidx.core.content.ContextCompat.getColor(getActivity(), Colorify.getSecondaryForegroundColor(getActivity()));
    }

    /**
     * Playback is stopped only when the service exists and is not playing. The watcher is null
     * until permissions are granted, and the controller until the watcher finishes.
     */
    public void stopMedia() {
        PlayerService service = PlayerService.instance;
        if (service != null && !service.isPlaying() && playerManager != null) {
            playerManager.stopPlayback();
        }

        // The watcher is stopped whether or not playback was stopped above.
        if (saveWatcher != null)
            saveWatcher.stop();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the helper match the result to its own request and report a grant.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onGranted() {
        // Controller creation, playback start and song loading all wait for the watcher's
        // onFinished.
        saveWatcher = new PlaybackWatcher(getActivity(), new PlaybackWatcher.CompletionListener() {
            @Override
            public void onFinished() {
                AudioListFragment listFragment = AudioListFragment.this;
                // playerView is read from AudioListActivity, so this fragment must be hosted
                // there.
                listFragment.playerManager = new PlaybackController(listFragment.getActivity(), ((AudioListActivity) getActivity()).playerView);
                listFragment.playerManager.startPlayback();
                // The scan result arrives in onScanComplete or onError.
                new SongLoadTask(getActivity(), listFragment).execute();
            }
        });
        saveWatcher.start();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        SearchableListFragment fragment = (SearchableListFragment) tabs.get(tab.getPosition()).getTarget();
        // On switching tabs the label shows the new page's adapter item count; this is not a
        // search, so a zero count leaves all titles unchanged.
        setTabCount(fragment.getAdapter().getItemCount(), false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onScanComplete(MediaCollection collection) {
        ((AudioListActivity) getActivity()).mediaSource = collection;
        ((AudioListActivity) getActivity()).onCollectionLoaded();

        showMessage(true, getString(StringIds.success));

        // Add tab pages
        NowPlayingFragment playerFragment = new NowPlayingFragment();

        // This order fixes tab positions: 0 now playing, 1 all songs, 2 artists, 3 albums, 4
        // folders; the listeners index tabs by those positions.
        tabs.add(new Payload(getString(StringIds.playing), playerFragment));
        tabs.add(new Payload(getString(StringIds.all), new AllSongsFragment()));
        tabs.add(new Payload(getString(StringIds.artists), new ArtistGridFragment()));
        tabs.add(new Payload(getString(StringIds.albums), new AlbumGridFragment()));
        tabs.add(new Payload(getString(StringIds.folders), new FolderGridFragment()));

        setTabs(tabs);
        // Registered after setTabs, once the tabs list and the layout hold the same pages.
        getTabLayout().addOnTabSelectedListener(this);
    }

    @Override
    public void onError(ErrorType error) {
        showMessageWithRetry(false, getString(error.getMessageRes()), true);
    }

    /**
     * Resets every tab title to its plain name, then adds the count to the selected one; a count
     * of 12 with tab 1 selected labels tab 1 with its name followed by " (12)". A zero count is
     * ignored unless it comes from a search, where zero matches still need showing.
     */
    public void setTabCount(int count, boolean search) {
        int activeTabIndex = getTabLayout().getSelectedTabPosition();

        if (count == 0 && !search)
            return;

        // Set titles for all tabs
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = getTabLayout().getTabAt(i);
            if (tab != null)
                tab.setText(tabs.get(i).getName());
        }

        // Set tab title for currently open tab
        TabLayout.Tab t = getTabLayout().getTabAt(activeTabIndex);
        if (t != null) {
            t.setText(tabs.get(activeTabIndex).getName() + " (" + count + ")");
        }
    }
}
