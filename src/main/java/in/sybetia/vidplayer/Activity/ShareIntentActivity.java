/*
 * Entry point for shared text: the EXTRA_TEXT of an ACTION_SEND intent goes to VideoLauncher,
 * which answers through openPlayer or showError. Both callbacks, and the path where there is no
 * usable text, finish this activity after 700 ms.
 */
package in.sybetia.vidplayer.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.media2.VideoLauncher;
import app.media.ui.UiUtils;

public class ShareIntentActivity extends AppCompatActivity implements VideoLauncher.PlayerCallback {


    private void finishWithDelay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 700);
    }

    @Override
    public void openPlayer(boolean isLocalFile, final Intent intent) {
        if (!isLocalFile) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(intent);
                }
            }, 700);
        } else {
            startActivity(intent);
        }
        finishWithDelay();

    }

    @Override
    public void showError(String message) {
        UiUtils.showToast(this, message);
        finishWithDelay();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoLauncher videoLauncher = new VideoLauncher(this, this);
        Intent intent = getIntent();
        String action = intent.getAction();
        if (action!=null && action.equals(Intent.ACTION_SEND)){
            UiUtils.logError("Came from Sharing Clicked");
            final String url = intent.getStringExtra(Intent.EXTRA_TEXT);
            // Returning here leaves finishing to the VideoLauncher callbacks.
            if (url!=null){
                videoLauncher.launch(url);
                return;
            }
        }
        finishWithDelay();
    }
}
