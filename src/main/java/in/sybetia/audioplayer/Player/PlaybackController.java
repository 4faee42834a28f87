/*
 * Starts, stops and reattaches PlayerService for a bottom-sheet player view. The constructor
 * stores this object as the service's static serviceConnector, so each start command calls
 * dismiss, which hands the view to the service as its playback listener.
 */
package in.sybetia.audioplayer.Player;

import android.content.Context;
import android.content.Intent;

import in.sybetia.audioplayer.Player.Contract.PlayerDismissable;
import in.sybetia.audioplayer.Player.BottomSheet.BottomSheetPlayer;

public class PlaybackController implements PlayerDismissable {

    private Context context;
    private BottomSheetPlayer playerView;

    public PlaybackController(Context context, BottomSheetPlayer playerView) {
        this.context = context;
        this.playerView = playerView;
        PlayerService.serviceConnector = this;
    }

    /**
     * With no running instance the service is started and gets the view later through dismiss;
     * with one already running, the view is attached at once.
     */
    public void startPlayback() {

        final Intent intent = new Intent(context, PlayerService.class);

        PlayerService service = PlayerService.instance;

        if (null == service) {
            context.startService(intent);
        } else {
            service.setPlaybackListener(playerView);
        }
    }

    public void stopPlayback() {
        try {
            // Cleared before stopService so that other code sees no instance straight away.
            PlayerService.instance = null;

            final Intent intent = new Intent(context, PlayerService.class);

            context.stopService(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        PlayerService.instance.setPlaybackListener(playerView);
    }
}
