/*
 * Checks a song's options menu on the music list screen against two files in external storage's
 * Music folder: beta.mp3, which is empty, and alpha.mp3, ten MPEG frames saved with an ID3v2.4
 * tag. Each file gets a TestMediaStore row, Beta's first, so Alpha's row id is 2. placeSongs
 * resets FileProvider's roots, fills the store, then creates the service, builds the screen and
 * starts the service. menu() reaches a row's PopupMenu through AudioViewHolder's private
 * optionsMenu field and returns the activity it started, which tests build into info, editor or
 * chooser checks.
 */
package in.sybetia.audioplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.extraplayer.extraplayer.R;
import com.extraplayer.extraplayer.TestMediaStore;
import com.mpatric.mp3agic.ID3v2;
import com.mpatric.mp3agic.ID3v24Tag;
import com.mpatric.mp3agic.Mp3File;

import app.holder.AudioViewHolder;
import app.model.Song;
import in.sybetia.audioplayer.Fragment.library.AllSongsFragment;
import in.sybetia.audioplayer.Fragment.library.NowPlayingFragment;
import in.sybetia.audioplayer.Fragment.list.SearchableListFragment;
import in.sybetia.audioplayer.Helper.TagEditor;
import in.sybetia.audioplayer.Player.PlayerService;
import in.sybetia.equalizer.Activity.EqualizerActivityTest;
import in.sybetia.views.views.CoolInput;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * A song's menu on the music screen: info, share, ringtone and the tag editor, on an .mp3 with an
 * ID3 tag in the Music folder (and a file without MPEG audio). Device shadows as in MusicScreenTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {EqualizerActivityTest.DeviceEqualizer.class, EqualizerActivityTest.DeviceEffect.class})
public class SongActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // Robolectric's external storage folder, which is new for each test.
    private final File music = new File(Environment.getExternalStorageDirectory(), "Music");
    private final File alpha = new File(music, "alpha.mp3");
    private ActivityController<AudioListActivity> screen;

    /** What the device's media scanner keeps of a song. */
    private static void scan(File file, String title, String artist, String album, String year) {
        // Size is the file's real length, so the info screen can show it; duration is 60000 ms and
        // album id 7.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DATA, file.getPath());
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ARTIST, artist);
        values.put(MediaStore.Audio.Media.ALBUM, album);
        values.put(MediaStore.Audio.Media.YEAR, year);
        values.put(MediaStore.Audio.Media.DURATION, "60000");
        values.put(MediaStore.Audio.Media.SIZE, String.valueOf(file.length()));
        values.put(MediaStore.Audio.Media.ALBUM_ID, 7L);
        values.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Before
    public void placeSongs() throws Exception {
        // FileProvider must take this test's folder as its external root, or share URIs would map
        // to an earlier test's path.
        TestMediaStore.externalStorage(Environment.getExternalStorageDirectory());
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
        music.mkdirs();
        File beta = new File(music, "beta.mp3");
        beta.createNewFile();
        // Beta is inserted first, so it gets row id 1 and Alpha gets 2.
        scan(beta, "Beta", "Bob", "Second", "1999");
        // ten silent MPEG-1 layer III frames (128 kbps, 44.1 kHz, stereo), then tagged
        File raw = new File(music, "raw");
        byte[] frame = {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0};
        try (FileOutputStream out = new FileOutputStream(raw)) {
            for (int i = 0; i < 10; i++) {
                out.write(frame);
                // Each frame is the 4-byte header plus 413 zero bytes, 417 bytes in all.
                out.write(new byte[413]);
            }
        }
        // mp3agic reads the frames and save writes them with the tag into alpha.mp3. The raw file
        // stays in Music and is used later as picked art that is not an image.
        Mp3File mp3 = new Mp3File(raw.getPath());
        ID3v2 tag = new ID3v24Tag();
        tag.setTitle("Alpha");
        tag.setArtist("Ann");
        tag.setAlbum("First");
        tag.setYear("2001");
        mp3.setId3v2Tag(tag);
        mp3.save(alpha.getPath());
        scan(alpha, "Alpha", "Ann", "First", "2001");

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The player service is up when the library finishes loading, as on a device.
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class).create();
        screen = Robolectric.buildActivity(AudioListActivity.class).setup();
        service.startCommand(0, 1);
        // Lets the library load before tests read rows.
        idle(500);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
        PlayerService.instance = null;
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The rows of a tab: 0 the queue (Playing), 1 the library (All). */
    private RecyclerView page(int tab) {
        // Selecting the tab first creates its page, and idle lets it load.
        screen.get().getListFragment().getTabLayout().getTabAt(tab).select();
        idle(100);
        for (Fragment f : screen.get().getListFragment().getChildFragmentManager().getFragments())
            if (f.getClass() == (tab == 0 ? NowPlayingFragment.class : AllSongsFragment.class))
                return layout(((SearchableListFragment<?, ?>) f).getRecyclerView());
        return null;
    }

    // A fixed-size measure and layout makes the RecyclerView create its rows for getChildAt.
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    // Reads view id's text from each laid-out row, in row order; a row without that id would
    // throw.
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    /** Picks an item of the row's options menu; returns the activity that it started, if any. */
    private Intent menu(int tab, String title, int item) throws Exception {
        RecyclerView list = page(tab);
        View row = list.getChildAt(texts(list, R.id.title).indexOf(title));
        // The menu lives in a private field of the holder; performIdentifierAction runs the item
        // as a tap on it would.
        Field options = AudioViewHolder.class.getDeclaredField("optionsMenu");
        options.setAccessible(true);
        ((PopupMenu) options.get(list.getChildViewHolder(row))).getMenu().performIdentifierAction(item, 0);
        idle(100);
        // Takes the next started activity recorded on the application's shadow, or null when there
        // is none.
        return shadowOf(app).getNextStartedActivity();
    }

    private static Uri shared(Intent chooser) {
        // The send intent comes wrapped in a chooser, and the first URI of its stream list is the
        // shared file.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
    }

    @Test
    public void infoListsTheSongsProperties() throws Exception {
        // The extractor track supplies the bit rate, sample rate and channel count that show below
        // as 128 kbps, 44100 Hz and 2.
        MediaFormat format = MediaFormat.createAudioFormat("audio/mpeg", 44100, 2);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 128000);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(alpha.getPath()), format, new byte[0]);
        AudioInfoActivity info = Robolectric.buildActivity(AudioInfoActivity.class, menu(1, "Alpha", R.id.info)).setup().get();
        idle(100);
        assertEquals("Alpha", info.getSupportActionBar().getTitle());
        List<String> values = texts(layout(info.getFragment().getRecyclerView()), R.id.description);
        // In order: title, artist, album, year, extension, path, bit rate, sample rate, channels,
        // size, the store's 60000 ms as 01:00, and a last field shown as -.
        assertEquals(Arrays.asList("Alpha", "Ann", "First", "2001", ".mp3", alpha.getPath(), "128 kbps", "44100 Hz",
                "2", "4.14 KB", "01:00", "-"), values);
    }

    /** Picks "Set as ringtone" for Alpha and confirms; returns the activity that this started. */
    private Intent setAsRingtone() throws Exception {
        menu(1, "Alpha", R.id.ringtone);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void shareSendsTheFileAndRingtoneAsksLeaveThenSetsIt() throws Exception {
        // FileProvider maps external storage to the external segment, so the path under it is
        // Music/alpha.mp3.
        assertEquals("content://com.extraplayer.extraplayer.provider/external/Music/alpha.mp3",
                shared(menu(1, "Alpha", R.id.share)).toString());

        // Without the user's leave to change system settings, the screen to give it opens.
        ShadowAppOpsManager appOps = shadowOf(app.getSystemService(AppOpsManager.class));
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, setAsRingtone().getAction());
        // No ringtone is set while leave is refused.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        setAsRingtone();
        // The ringtone becomes Alpha's store row, id 2.
        assertEquals(Uri.parse("content://media/external/audio/media/2"),
                RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }

    /** Opens the tag editor on the song as the device does: the song travels parcelled. */
    private TagEditing openEditor(String title) throws Exception {
        // Writing the started intent into a Parcel and reading it back makes the song reach the
        // editor only through its Parcelable form.
        Parcel parcel = Parcel.obtain();
        menu(1, title, R.id.edit_tags).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TagEditing editor = Robolectric.buildActivity(TagEditing.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        parcel.recycle();
        idle(100);
        return editor;
    }

    private static void pressDone(TagEditing editor) {
        // The button is the second child of the done view's first child; it is reached by
        // position, not by id.
        ViewGroup done = editor.findViewById(R.id.done);
        ((ViewGroup) done.getChildAt(0)).getChildAt(1).performClick();
    }

    @Test
    public void editedTagsAreWrittenAndShownInLibraryAndPlayer() throws Exception {
        // Tapping the first All row plays Alpha, so the editor works on a queued song.
        page(1).getChildAt(0).performClick();
        idle(100);
        assertEquals("Alpha", PlayerService.instance.getCurrentAudio().title);
        TagEditing editor = openEditor("Alpha");
        CoolInput title = editor.findViewById(R.id.title);
        assertEquals("Alpha", title.getText());
        title.setText("Omega");
        ((CoolInput) editor.findViewById(R.id.artist)).setText("Otto");
        ((CoolInput) editor.findViewById(R.id.album)).setText("Last");
        ((CoolInput) editor.findViewById(R.id.year)).setText("2024");
        pressDone(editor);
        idle(100);

        ID3v2 tag = new Mp3File(alpha.getPath()).getId3v2Tag();
        assertEquals(Arrays.asList("Omega", "Otto", "Last", "2024"), Arrays.asList(tag.getTitle(), tag.getArtist(), tag.getAlbum(), tag.getYear()));
        // The edited path goes to the media scanner, whose shadow only records it, so the test
        // redoes the scan by deleting the old row and inserting one with the new tags.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(alpha.getPath()));
        app.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.DATA + "=?", new String[] {alpha.getPath()});
        scan(alpha, tag.getTitle(), tag.getArtist(), tag.getAlbum(), tag.getYear());

        // The library opens again, the old screen below it closed.
        Intent next = shadowOf(editor).getNextStartedActivity();
        // Exactly FLAG_ACTIVITY_CLEAR_TOP, with no other flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(editor.isFinishing());
        screen.pause().stop().destroy();
        // A new screen reads the rescanned store.
        screen = Robolectric.buildActivity(AudioListActivity.class).setup();
        idle(500);
        // The library lists by title, so Omega now follows Beta.
        assertEquals(Arrays.asList("Beta", "Omega"), texts(page(1), R.id.title));
        assertEquals(Arrays.asList("Bob", "Otto"), texts(page(1), R.id.subTitle));
        // The player's notification and queue show the new tags, and the queue's song still has
        // its file, so sharing it works.
        Notification playing = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(412);
        assertEquals("Omega", playing.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Arrays.asList("Beta", "Omega"), texts(page(0), R.id.title));
        assertTrue(shared(menu(0, "Omega", R.id.share)).toString().endsWith("/Music/alpha.mp3"));
    }

    @Test
    public void tagsSavedWithNothingQueuedCloseTheEditor() throws Exception {
        TagEditing editor = openEditor("Alpha");
        ((CoolInput) editor.findViewById(R.id.title)).setText("Omega");
        pressDone(editor);
        idle(100);
        // No error toast is shown.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void albumArtAsksForTheUpgradeAndAFileWithoutMpegAudioIsAProblem() throws Exception {
        TagEditing editor = openEditor("Beta");
        // The art button shows the paid-upgrade snackbar instead of starting a picker.
        editor.findViewById(R.id.fab).performClick();
        idle(100);
        assertNull(shadowOf(editor).getNextStartedActivity());
        TextView prompt = editor.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(app.getString(R.string.paid_message), prompt.getText().toString());

        // Beta is an empty file without MPEG audio, so saving fails with the problem toast,
        // returns to the list and leaves the file at 0 bytes.
        pressDone(editor);
        idle(100);
        assertEquals(app.getString(R.string.there_was_a_problem), ShadowToast.getTextOfLatestToast());
        assertEquals(AudioListActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, new File(music, "beta.mp3").length());

        // Picked art that is no picture (as on a device, it decodes to null) is a problem too, and
        // leaves no empty art file.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Song song = new Song(alpha.getPath());
        song.title = "Alpha";
        // The art URI points at the raw frames file, which is not an image.
        song.artUri = Uri.fromFile(new File(music, "raw"));
        // writeTags throws TagEditorException instead of writing the tag.
        assertThrows(TagEditor.TagEditorException.class, () -> new TagEditor(app).writeTags(alpha, song));
        // No albumthumbs folder is left in the external cache.
        assertFalse(new File(app.getExternalCacheDir(), "albumthumbs").exists());
    }
}
