package in.sybetia.vidplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** A link shared by another app: the manifest routes it here, and it goes on to the player. */
@RunWith(RobolectricTestRunner.class)
public class ShareIntentActivityTest {

    private static Intent share(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    private static Intent played(Intent sent) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShareIntentActivity activity = Robolectric.buildActivity(ShareIntentActivity.class, sent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(Player.class.getName(), player.getComponent().getClassName());
        return player;
    }

    @Test
    public void sharedLinksGoToThePlayer() {
        assertEquals(ShareIntentActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(share("x"), 0).activityInfo.name);

        assertEquals(Uri.parse("http://example.com/v.mp4"), played(share("http://example.com/v.mp4")).getData());

        // a YouTube link through the extractor stand-in, whose address comes from a setting
        Intent youtube = played(share("https://www.youtube.com/watch?v=abcdefghijk"));
        assertEquals("http://localhost:8080/youtube/abcdefghijk.mp4", youtube.getStringExtra("url"));
        assertEquals("abcdefghijk", youtube.getStringExtra("title"));

        Robolectric.buildActivity(ShareIntentActivity.class, share("no link")).setup();
        assertEquals("The address is not valid", ShadowToast.getTextOfLatestToast());
    }
}
