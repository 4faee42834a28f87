/*
 * Handles the broadcasts fired by the playback notification's buttons and maps the "DO" extra
 * ("play", "prev", "next", "close") onto the running PlayerService; a missing or unknown command
 * does nothing.
 */
package in.sybetia.audioplayer.Player.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.sybetia.audioplayer.Player.PlayerService;

public class NotiClickHandler extends BroadcastReceiver {
    private Context context;

    private void handleCommand(String command) {
        switch (command) {
            case "play":
                PlayerService.instance.setPlaying(PlayerService.instance.isPlaying());
                break;
            case "prev":
                PlayerService.instance.playPrevious();
                break;
            case "next":
                PlayerService.instance.playNext();
                break;
            case "close":
                // ACTION_CLOSE_SYSTEM_DIALOGS collapses the notification shade before the service
                // is shut down.
                context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                PlayerService.instance.shutdown();
                break;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stored before handleCommand runs because the "close" case needs a context to send its
        // broadcast.
        this.context = context;
        if (intent == null) return;
        String command = intent.getStringExtra("DO");
        if (command != null) {
            handleCommand(command);
        }
    }

}
