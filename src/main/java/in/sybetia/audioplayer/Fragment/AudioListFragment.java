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
import in.sybetia.audioplayer.Fragment.tabs.AlbumsFragment;
import in.sybetia.audioplayer.Fragment.tabs.AllSongsFragment;
import in.sybetia.audioplayer.Fragment.tabs.ArtistsFragment;
import in.sybetia.audioplayer.Fragment.tabs.FoldersFragment;
import in.sybetia.audioplayer.Fragment.tabs.NowPlayingFragment;
import in.sybetia.audioplayer.Player.PlaybackController;
import in.sybetia.audioplayer.Player.PlayerService;
import in.sybetia.colorify.Colorify;

import java.util.ArrayList;

/**
 * Top-level tabbed list. It asks for storage permissions, runs the watcher, then loads songs and
 * builds the tabs.
 */
public class AudioListFragment extends TabbedFragment implements ScanListener, TabLayout.d_2, PermissionHelper.GrantedListener {
    private ArrayList<Payload> tabs = new ArrayList<>();
    private PermissionHelper permissionHelper;
    private PlaybackWatcher mediaScanner;
    private PlaybackController playerManager;

    /**
     * Requested with request code 101 in loadData.
     */
    private String[] permissions = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.INTERNET};

    @Override
    public void b(TabLayout.g tab) {
        // tabs is indexed by tab.c(), so tabs must stay in the same order as the tabs in the
        // layout.
        SearchableListFragment fragment = (SearchableListFragment) tabs.get(tab.c()).getTarget();
        fragment.searchView.setIconified(true);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        // Created here, so loadData does nothing if it runs before this.
        permissionHelper = new PermissionHelper((MessageHost) l(), Colorify.getPrimaryColor(l()), Colorify.getAccentColor(l()), AudioListFragment.this, permissions, c(StringIds.msg_need_for_storage));
        ((MessageHost) l()).setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    protected void loadData() {
        if (permissionHelper != null)
            permissionHelper.requestPermissions(permissions, 101, true, this);
    }

    @Override
    protected void setupViews() {
        getTabLayout().setTabMode(TabLayout.MODE_SCROLLABLE);
        tabConfig.selectedTextColor = androidx.core.content.a_2.a(l(), Colorify.getSelectedTextColorRes(l()));
        tabConfig.textColor = androidx.core.content.a_2.a(l(), Colorify.getTextColorRes(l()));
    }

    /**
     * Playback is stopped only when the service exists and is not playing. The watcher is null
     * until permissions are granted.
     */
    public void stopMedia() {
        PlayerService service = PlayerService.instance;
        if (service != null && !service.isPlaying()) {
            playerManager.stopPlayback();
        }

        if (mediaScanner != null)
            mediaScanner.stop();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The controller and song load start only after the watcher finishes. SongLoadTask reports
     * back to this fragment through onScanComplete or onError.
     */
    @Override
    public void onGranted() {
        mediaScanner = new PlaybackWatcher(l(), new PlaybackWatcher.CompletionListener() {
            @Override
            public void onFinished() {
                AudioListFragment listFragment = AudioListFragment.this;
                listFragment.playerManager = new PlaybackController(listFragment.l(), ((AudioListActivity) l()).playerView);
                listFragment.playerManager.startPlayback();
                new SongLoadTask(l(), listFragment).execute();
            }
        });
        mediaScanner.start();
    }

    @Override
    public void c(TabLayout.g tab) {
        SearchableListFragment fragment = (SearchableListFragment) tabs.get(tab.c()).getTarget();
        setTabCount(fragment.getAdapter().getItemCount(), false);
    }

    @Override
    public void a(TabLayout.g tab) {

    }

    @Override
    public void onScanComplete(MediaCollection collection) {
        ((AudioListActivity) l()).mediaCollection = collection;
        ((AudioListActivity) l()).onCollectionLoaded();

        showMessage(true, c(StringIds.success));

        // Add tab pages
        NowPlayingFragment playerFragment = new NowPlayingFragment();

        // This order fixes the tab indexes used by the listener callbacks and setTabCount.
        tabs.add(new Payload(c(StringIds.playing), playerFragment));
        tabs.add(new Payload(c(StringIds.all), new AllSongsFragment()));
        tabs.add(new Payload(c(StringIds.artists), new ArtistsFragment()));
        tabs.add(new Payload(c(StringIds.albums), new AlbumsFragment()));
        tabs.add(new Payload(c(StringIds.folders), new FoldersFragment()));

        setTabs(tabs);
        // Registered after setTabs, so the callbacks only ever see tabs that exist.
        getTabLayout().a(this);
    }

    @Override
    public void onError(ErrorType error) {
        showMessageWithRetry(false, c(error.getMessageRes()), true);
    }

    /**
     * A count of 0 outside a search changes nothing, so an empty tab keeps its previous title.
     * During a search, 0 is shown.
     */
    public void setTabCount(int count, boolean search) {
        int activeTabIndex = getTabLayout().getSelectedTabPosition();

        if (count == 0 && !search)
            return;

        // Set titles for all tabs
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.g tab = getTabLayout().b(i);
            if (tab != null)
                tab.b(tabs.get(i).getName());
        }

        // Set tab title for currently open tab
        TabLayout.g t = getTabLayout().b(activeTabIndex);
        if (t != null) {
            // The active title gets the count appended. For example, "All" with 42 matches becomes
            // "All (42)".
            t.b(tabs.get(activeTabIndex).getName() + " (" + count + ")");
        }
    }
}
