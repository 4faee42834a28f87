/*
 * Drives ShareIntentActivity and Player under Robolectric with the intents other apps send.
 * played() builds the share activity with AsyncTasks run in line and idles the main looper. It
 * then checks that the activity is finishing and has started Player, and hands back that intent
 * for the test to inspect. A plain address in shared text becomes the intent's data, a YouTube
 * watch link becomes a url and title, and text without an address only shows a toast. Viewed web
 * links and local files resolve straight to Player, which stores the full address in its history.
 */
package in.sybetia.vidplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import database.PlayerSettings;
import database.VideoDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A video or link from another app: shared ones go through here to the player, viewed ones to it. */
@RunWith(RobolectricTestRunner.class)
public class ShareIntentActivityTest {

    /**
     * A plain-text ACTION_SEND with the text in EXTRA_TEXT, the form in which apps share a link.
     */
    private static Intent share(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    private static Intent played(Intent sent) {
        // Makes any AsyncTask the activity starts run on the calling thread, so its result is in
        // before the checks below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShareIntentActivity activity = Robolectric.buildActivity(ShareIntentActivity.class, sent).setup().get();
        // One simulated second lets callbacks posted to the main thread run before finishing and
        // the started intent are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(Player.class.getName(), player.getComponent().getClassName());
        return player;
    }

    @Test
    public void sharedLinksGoToThePlayer() {
        // The manifest must route a plain-text share to ShareIntentActivity; the text "x" plays no
        // part in resolving.
        assertEquals(ShareIntentActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(share("x"), 0).activityInfo.name);

        assertEquals(Uri.parse("http://example.com/v.mp4"), played(share("http://example.com/v.mp4")).getData());

        // a YouTube link through the extractor stand-in, whose address comes from a setting
        Intent youtube = played(share("https://www.youtube.com/watch?v=abcdefghijk"));
        // The id after v= becomes both the file name under /youtube/ and the title: abcdefghijk
        // gives .../youtube/abcdefghijk.mp4.
        assertEquals("http://localhost:8080/youtube/abcdefghijk.mp4", youtube.getStringExtra("url"));
        assertEquals("abcdefghijk", youtube.getStringExtra("title"));

        Robolectric.buildActivity(ShareIntentActivity.class, share("no link")).setup();
        assertEquals("The address is not valid", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewedVideosAndLinksOpenThePlayerWithTheWholeAddress() {
        Uri address = Uri.parse("http://example.com:8080/videos/v.mp4");
        Intent link = new Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setDataAndType(address, "video/mp4");
        Intent file = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("file:///sdcard/v.mp4"), "video/mp4");
        for (Intent viewed : new Intent[]{link, file}) {
            // Both a browsable web link and a file URI must resolve to Player itself, not to the
            // share activity.
            assertEquals(Player.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(viewed, 0).activityInfo.name);
        }

        // the player as Players.start sets it going, on the link
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        shadowOf(Players.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
        // Every source gets a 60000 ms duration and a 50 ms preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 50));
        // Stored before Player is built, so the player reads the walkthrough as already shown when
        // it starts.
        new PlayerSettings(Players.app()).setWalkthroughShown(true);
        Robolectric.buildActivity(Player.class, link).setup();
        Players.idle(200);
        assertEquals(address.toString(), new VideoDatabase(RuntimeEnvironment.getApplication()).queryHistory("").get(0).getPath());
    }
}
