/*
 * Drives the music list screen and PlayerService end to end on three songs inserted into
 * TestMediaStore: Alpha and Beta are in folder Rock, by Ann and Bob on album First, and Gamma is
 * in Jazz, by Ann on album Second. placeSongs fills the store, grants the storage permissions,
 * makes AsyncTasks run inline and gives every media source a 60-second length. openScreen then
 * creates the service, builds the activity and starts the service, in that order. Tests read tabs,
 * rows and the player sheet through the helpers and step the main looper with idle. tearDown
 * resets the AsyncTask executor and the static service instance.
 */
package in.sybetia.audioplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.extraplayer.extraplayer.R;
import com.extraplayer.extraplayer.TestMediaStore;
import com.google.android.material.tabs.TabLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import in.sybetia.audioplayer.Fragment.library.AlbumGridFragment;
import in.sybetia.audioplayer.Fragment.library.AllSongsFragment;
import in.sybetia.audioplayer.Fragment.library.ArtistGridFragment;
import in.sybetia.audioplayer.Fragment.library.FolderGridFragment;
import in.sybetia.audioplayer.Fragment.library.NowPlayingFragment;
import in.sybetia.audioplayer.Fragment.list.SearchableListFragment;
import app.callback.ScanListener;
import app.error.ErrorType;
import app.holder.AudioViewHolder;
import app.model.MediaCollection;
import app.model.Playlist;
import app.model.Song;
import app.model2.Payload;
import app.model2.TabConfig;
import app.ui.base.TabbedFragment;
import audio.loading.ArtworkLoadTask;
import audio.loading.SongLoadTask;
import in.sybetia.audioplayer.Helper.storage.AudioDatabaseHelper;
import in.sybetia.audioplayer.Helper.storage.AudioPreferences;
import in.sybetia.audioplayer.Player.Contract.PlayerView;
import in.sybetia.audioplayer.Player.PlayerService;
import in.sybetia.audioplayer.Player.Receiver.HeadsetHookReceiver;
import in.sybetia.audioplayer.Player.Receiver.NotiClickHandler;
import in.sybetia.colorify.Colorify;
import in.sybetia.equalizer.Activity.EqualizerActivityTest;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The music screen on songs placed in the MediaStore: library tabs, player, notification, controls.
 * It runs on the equalizer test's device shadows: the player makes audio effects, and Robolectric
 * keeps the shadows first bound to the effect classes, which would leave that test without its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {EqualizerActivityTest.DeviceEqualizer.class, EqualizerActivityTest.DeviceEffect.class})
public class MusicScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<PlayerService> service;
    private ActivityController<AudioListActivity> screen;

    // Creates an empty .mp3 under the app's files folder and inserts its audio row. Every song
    // shares year 2001, size 1000 and album id 7, and the duration goes in as text, as the store's
    // audio table declares it.
    private void addSong(String folder, String title, String artist, String album, long duration) throws Exception {
        File dir = new File(app.getFilesDir(), folder);
        dir.mkdirs();
        File file = new File(dir, title + ".mp3");
        file.createNewFile();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DATA, file.getPath());
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ARTIST, artist);
        values.put(MediaStore.Audio.Media.ALBUM, album);
        values.put(MediaStore.Audio.Media.YEAR, "2001");
        values.put(MediaStore.Audio.Media.DURATION, String.valueOf(duration));
        values.put(MediaStore.Audio.Media.SIZE, "1000");
        values.put(MediaStore.Audio.Media.ALBUM_ID, 7L);
        values.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    private void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every message due by then, so
        // posted delays pass without real sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Before
    public void placeSongs() throws Exception {
        // Registers the store under MediaStore's own authority, so the app's queries on MediaStore
        // URIs reach the in-memory tables.
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
        addSong("Rock", "Alpha", "Ann", "First", 60000);
        addSong("Rock", "Beta", "Bob", "First", 120000);
        addSong("Jazz", "Gamma", "Ann", "Second", 30000);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
        // AsyncTasks run on the calling thread, so library scans finish as soon as they are
        // executed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Every data source reports 60000 ms and no preparation delay, so playback starts and a
        // seek to 15000 stays in range.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The service is only built here; openScreen and the other tests choose when create and
        // startCommand run.
        service = Robolectric.buildService(PlayerService.class);
    }

    private void openScreen() {
        // The player service is up when the library finishes loading, as on a device.
        service.create();
        screen = Robolectric.buildActivity(AudioListActivity.class).setup();
        service.startCommand(0, 1);
        // Lets the library load settle before any test reads the tabs.
        idle(500);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
        // instance is static and outlives the test; clearing it keeps one test's service from
        // answering in the next.
        PlayerService.instance = null;
    }

    private TabLayout tabs() {
        return screen.get().getListFragment().getTabLayout();
    }

    // Page class for each tab index, in the order the tests assume: 0 is the queue, 1 all songs, 2
    // artists, 3 albums and 4 folders.
    private static final Class<?>[] PAGES = {NowPlayingFragment.class, AllSongsFragment.class,
            ArtistGridFragment.class, AlbumGridFragment.class, FolderGridFragment.class};

    // Finds a tab's page among the list fragment's child fragments by its exact class, and returns
    // null when that page has not been created yet.
    private SearchableListFragment<?, ?> page(int index) {
        for (Fragment f : screen.get().getListFragment().getChildFragmentManager().getFragments())
            if (f.getClass() == PAGES[index]) return (SearchableListFragment<?, ?>) f;
        return null;
    }

    @Test
    public void libraryTabsShowTheirCounts() {
        openScreen();
        // Five tabs: the queue plus the four library tabs.
        assertEquals(5, tabs().getTabCount());
        // The selected tab's text takes the color that Colorify gives as foreground for this
        // activity.
        int selected = ContextCompat.getColor(app, Colorify.getForegroundColor(screen.get()));
        assertEquals(selected, tabs().getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected}, 0));
        // Counts from the three songs: two artists (Ann, Bob), two albums (First, Second) and two
        // folders (Rock, Jazz).
        String[] expected = {"All (3)", "Artists (2)", "Albums (2)", "Folders (2)"};
        for (int i = 1; i <= 4; i++) {
            // Each tab is selected, and idle lets its page load, before its label is read.
            tabs().getTabAt(i).select();
            idle(100);
            assertEquals(expected[i - 1], tabs().getTabAt(i).getText().toString());
        }
    }

    /** Tabs of the do-it-yourself style that makes no views of its own. */
    public static class PlainTabs extends TabbedFragment {
        @Override protected void setupViews() { tabConfig.style = TabConfig.TabStyle.TAB_STYLE_DIY; }
        /**
         * Two pages, all songs and artists, under labels A and B.
         */
        @Override protected void loadData() {
            ArrayList<Payload> pages = new ArrayList<>();
            pages.add(new Payload("A", new AllSongsFragment()));
            pages.add(new Payload("B", new ArtistGridFragment()));
            setTabs(pages);
        }
    }

    @Test
    public void tabsInPlaceOfTheLibraryHaveTheirOwnPagesAndDefaultTabs() {
        openScreen();
        PlainTabs tabs = new PlainTabs();
        // Replaces the library fragment in the activity's container; commitNow makes the change
        // before the checks below run.
        screen.get().getSupportFragmentManager().beginTransaction().replace(R.id.fragment, tabs).commitNow();
        // the library's pages went with it
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments())
            assertFalse(f instanceof SearchableListFragment);
        // Tab B exists and carries the label given in its Payload.
        tabs.getTabLayout().getTabAt(1).select();
        assertEquals("B", tabs.getTabLayout().getTabAt(1).getText().toString());
    }

    private View sheet(int id) {
        // Searches only inside the player sheet, because ids such as R.id.title also occur in list
        // rows.
        return screen.get().findViewById(R.id.music_player).findViewById(id);
    }

    /** Selects the given tab, lays its list out and returns the row whose title is the given one. */
    private View row(int tab, String title) {
        tabs().getTabAt(tab).select();
        idle(100);
        RecyclerView list = page(tab).getRecyclerView();
        // A fixed 1000x2000 measure and layout makes the RecyclerView create its row views, so
        // getChildAt can find them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString().equals(title))
                return list.getChildAt(i);
        // Returns null when no laid-out row has that title, and tap would then throw.
        return null;
    }

    /** Taps the row of the given tab whose title is the given one. */
    private void tap(int tab, String title) {
        row(tab, title).performClick();
        idle(100);
    }

    @Test
    public void tappedSongPlaysAndTheSheetControlsIt() {
        openScreen();
        // The queue's tab shows its message until a song is tapped, then the queue.
        assertFalse(page(0).getRecyclerView().isShown());
        // Tapping Beta in All queues the library and starts Beta.
        tap(1, "Beta");
        PlayerService player = PlayerService.instance;
        assertTrue(player.isPlaying());
        assertEquals("Beta", player.getCurrentAudio().title);
        assertEquals("Beta", ((TextView) sheet(R.id.title)).getText().toString());
        tabs().getTabAt(0).select();
        // The queue tab's label counts the three queued songs.
        assertEquals("Playing (3)", tabs().getTabAt(0).getText().toString());
        assertTrue(page(0).getRecyclerView().isShown());
        // The playing row shows its title beside the small bars.
        View playing = row(0, "Beta");
        assertTrue(((AudioViewHolder.ListViewHolder) page(0).getRecyclerView().getChildViewHolder(playing)).equalizer.isShown());
        assertTrue(playing.findViewById(R.id.title).getWidth() > 0);

        // The play button toggles: first a pause, then play again.
        sheet(R.id.play).performClick();
        assertFalse(player.isPlaying());
        sheet(R.id.play).performClick();
        assertTrue(player.isPlaying());
        // Next from Beta reaches Gamma, so the queue is in the library order Alpha, Beta, Gamma.
        sheet(R.id.next).performClick();
        idle(100);
        assertEquals("Gamma", player.getCurrentAudio().title);
        assertTrue(player.isPlaying());
        // From Gamma it takes two presses of previous to end on Alpha.
        sheet(R.id.prev).performClick();
        sheet(R.id.prev).performClick();
        idle(100);
        assertEquals("Alpha", player.getCurrentAudio().title);

        SeekBar seekBar = (SeekBar) sheet(R.id.seekbar);
        // setProgress from code is not a user change, so the sheet's listener gets the release by
        // hand, as if a finger lifted, to make it seek.
        seekBar.setProgress(15000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        idle(10);
        // The check allows up to a second past 15000, since playback runs on while idle advances
        // the clock.
        assertTrue(player.getCurrentPosition() >= 15000 && player.getCurrentPosition() < 16000);

        // Loop and shuffle are stored; a finished song then repeats, or the queue is shuffled
        // around the song that plays.
        sheet(R.id.loop).performClick();
        sheet(R.id.shuffle).performClick();
        AudioPreferences prefs = new AudioPreferences(app);
        assertTrue(prefs.isLooping() && prefs.isShuffle());
        // Calls the completion callback as a finished player would; with loop on, Alpha plays
        // again.
        player.onCompletion(null);
        idle(100);
        assertEquals("Alpha", player.getCurrentAudio().title);
        // Loop is turned off while shuffle stays on, so the next completion moves away from Alpha.
        sheet(R.id.loop).performClick();
        player.onCompletion(null);
        idle(100);
        assertFalse(prefs.isLooping());
        assertFalse("Alpha".equals(player.getCurrentAudio().title));
    }

    @Test
    public void searchFiltersATabAndAGroupOpensWithItsDuration() {
        openScreen();
        tabs().getTabAt(1).select();
        idle(100);
        SearchableListFragment<?, ?> all = page(1);
        // A query that is not submitted still filters, case-insensitively: GAM matches only Gamma,
        // and the All label follows the filtered count.
        all.searchView.setQuery("GAM", false);
        assertEquals(1, all.getAdapter().getItemCount());
        assertEquals("All (1)", tabs().getTabAt(1).getText().toString());
        all.searchView.setQuery("", false);
        assertEquals(3, all.getAdapter().getItemCount());

        // Each entry holds a tab index, a row title and the summed duration: Ann has Alpha 60 s
        // plus Gamma 30 s, giving 01:30; album First has Alpha plus Beta, 03:00; folder Jazz has
        // only Gamma, 00:30.
        String[][] groups = {{"2", "Ann", "01:30"}, {"3", "First", "03:00"}, {"4", "Jazz", "00:30"}};
        for (String[] group : groups) {
            tap(Integer.parseInt(group[0]), group[1]);
            // The tap starts AudioGroupActivity; the intent it sent is taken from the screen's
            // shadow and used to build that activity.
            AudioGroupActivity songs = Robolectric.buildActivity(AudioGroupActivity.class,
                    shadowOf(screen.get()).getNextStartedActivity()).setup().get();
            idle(200);
            assertEquals(group[1], songs.getSupportActionBar().getTitle());
            assertEquals(group[2], songs.totalDurationView.getText().toString());
        }
    }

    @Test
    public void notificationHeadsetAndSessionControlThePlayer() throws Exception {
        openScreen();
        tap(1, "Alpha");
        PlayerService player = PlayerService.instance;
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(412);
        assertEquals("Alpha", notification.extras.getString(Notification.EXTRA_TITLE));
        // The fourth action is the close used at the end of this test.
        assertEquals(4, notification.actions.length);
        // previous, play/pause, next; the queue wraps around at both ends
        String[] after = {"Gamma", "Gamma", "Alpha"};
        for (int i = 0; i < 3; i++) {
            // Each action's PendingIntent is unwrapped to its saved intent and handed straight to
            // the receiver.
            new NotiClickHandler().onReceive(app, shadowOf(notification.actions[i].actionIntent).getSavedIntent());
            idle(100);
            assertEquals(after[i], player.getCurrentAudio().title);
        }
        assertFalse(player.isPlaying());

        // Headset clicks within the delay: 1 plays or pauses, 2 goes next, 3 goes back.
        for (int clicks = 1; clicks <= 3; clicks++) {
            for (int i = 0; i < clicks; i++) {
                Intent press = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT,
                        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK));
                new HeadsetHookReceiver().onReceive(app, press);
            }
            // 600 ms lets each burst of clicks count on its own before the next burst begins.
            idle(600);
        }
        // From paused Alpha, 1 click plays, 2 go next to Beta and 3 go back to Alpha, which ends
        // playing Alpha.
        assertTrue(player.isPlaying());
        assertEquals("Alpha", player.getCurrentAudio().title);

        // The media session's transport controls (Robolectric's MediaController does not reach the
        // session, so its callback is called as the session would).
        Field session = PlayerService.class.getDeclaredField("mediaSession");
        session.setAccessible(true);
        // The mediaSession field holds the callback object itself.
        MediaSessionCompat.Callback controls = (MediaSessionCompat.Callback) session.get(player);
        controls.onSkipToNext();
        idle(100);
        assertEquals("Beta", player.getCurrentAudio().title);
        controls.onPause();
        assertFalse(player.isPlaying());
        controls.onPlay();
        // From paused Beta, onPlay and then onSkipToPrevious leave Alpha playing.
        controls.onSkipToPrevious();
        idle(100);
        assertTrue(player.isPlaying());
        assertEquals("Alpha", player.getCurrentAudio().title);

        // close: the screen finishes and the service stops; when it ends the queue is saved.
        new NotiClickHandler().onReceive(app, shadowOf(notification.actions[3].actionIntent).getSavedIntent());
        assertTrue(screen.get().isFinishing());
        assertTrue(shadowOf(player).isStoppedBySelf());
        service.destroy();
        Playlist saved = null;
        // Polls up to 100 times, 20 ms apart, until the playlist exists and the saving flag is
        // off, because the save is not done when destroy returns.
        for (int i = 0; i < 100 && (saved == null || new AudioPreferences(app).isNowPlayingListSaving()); i++) {
            SystemClock.sleep(20);
            saved = new AudioDatabaseHelper(app).getPlaylist("now_playing");
        }
        // Reads again so the assertion sees the state even if the loop ran out.
        saved = new AudioDatabaseHelper(app).getPlaylist("now_playing");
        // All three queued songs are saved.
        assertEquals(3, saved.songs.size());
    }

    @Test
    public void scanReportsWithoutServiceAndPlayerRunsWithoutPlayingTab() {
        ArrayList<Song> found = new ArrayList<>();
        new SongLoadTask(app, new ScanListener() {
            @Override public void onScanComplete(MediaCollection songs) { found.addAll(songs.getSongs()); }
            @Override public void onError(ErrorType error) { }
        }).execute();
        // The scan reports through its listener even though no service runs.
        idle(10);
        assertEquals(3, found.size());

        PlayerService player = service.create().get();
        // serviceConnector is static; here it gives the service a PlayerView whose methods do
        // nothing, so it plays with no screen and no Playing tab.
        PlayerService.serviceConnector = () -> player.setPlaybackListener(new PlayerView() {
            @Override public void setPauseIcon() { }
            @Override public void closePlayer() { }
            @Override public void setProgress(int i) { }
            @Override public void setAudio(Song song) { }
            @Override public void setPlayIcon() { }
        });
        service.startCommand(0, 1);
        // Queues the three found songs, starting at index 0.
        player.setPlaylist(found, 0, true, false);
        idle(100);
        assertTrue(player.isPlaying());
        player.pause();
        assertFalse(player.isPlaying());
    }

    @Test
    public void restartedServiceAndAScreenClosedWhileTheQueueSavesDoNotCrash() {
        // The system restarts the sticky service in a new process: no screen has set a connector.
        PlayerService.serviceConnector = null;
        service.create().startCommand(0, 1);
        // The screen closes while the last queue is still being saved, before its watcher ends.
        new AudioPreferences(app).setNowPlayingListSaving(true);
        // Runs the screen through its full lifecycle to destroy while the flag is still set; the
        // test passes if nothing throws.
        Robolectric.buildActivity(AudioListActivity.class).setup().pause().stop().destroy();
    }

    @Test
    public void artworkIsReadOffTheUiThread() {
        // A one-element array lets the anonymous wrapper set a flag that the test reads.
        boolean[] read = {false};
        Context reader = new ContextWrapper(app) {
            @Override public ContentResolver getContentResolver() {
                read[0] = true;
                return super.getContentResolver();
            }
        };
        List<Runnable> background = new ArrayList<>();
        // Background work is collected instead of run, so the test sees what happens before it
        // runs.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        // Art URI for album id 7; the callback ignores the result.
        new ArtworkLoadTask(reader, Uri.parse("content://media/external/audio/albumart/7"), (found, dominant, dark) -> { }).execute();
        // execute alone must not reach the resolver, so nothing is read on the calling thread.
        assertFalse(read[0]);
        background.get(0).run();
        assertTrue(read[0]);
    }
}
