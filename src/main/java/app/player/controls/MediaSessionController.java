/*
 * Bridges system media button events and in-app headset clicks to the video activity's playback.
 * The constructor builds an active MediaSessionCompat that routes button and transport events to
 * this callback. It also registers a local receiver for "mediabuttonlistener" broadcasts, whose
 * click count picks play/pause, next or previous. Each play or pause updates the session's
 * published state, so the advertised action set follows the player. release must be called to
 * deactivate the session and unregister the receiver.
 */
package app.player.controls;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import in.sybetia.vidplayer.Activity.BaseVideoActivity;
import in.sybetia.vidplayer.Receiver.HeadsetHookReceiver;

/**
 * Media session callback that forwards media button events to the player
 *
 */
public class MediaSessionController extends MediaSessionCompat.Callback {

    private MediaSessionCompat mediaSession;
    private BroadcastReceiver headsetReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Guards against a null intent or action, since equals is called on the action next.
            if(intent==null||intent.getAction()==null)return;

            if(!intent.getAction().equals("mediabuttonlistener"))return;
            if(activity==null)return;
            // The click count defaults to 1, so a broadcast without the extra toggles playback;
            // counts other than 1, 2 or 3 are ignored.
            int clickCount = intent.getIntExtra("clickCount", 1);
            switch (clickCount) {
                case 1:
                    // Goes through this callback's own onPause or onPlay, so the session state is
                    // updated along with the player.
                    if(activity.videoView.isPlaying())MediaSessionController.this.onPause();
                    else MediaSessionController.this.onPlay();
                    break;
                case 2:
                    onSkipToNext();
                    break;
                case 3:
                    onSkipToPrevious();
                    break;
            }
        }
    };
    /**
     * Stays null when the context is not a BaseVideoActivity. The callbacks then skip the player
     * and only update session state, and the receiver ignores broadcasts.
     */
    private BaseVideoActivity activity;

    private LocalBroadcastManager broadcastManager;

    public MediaSessionController(Context context){
        ComponentName mediaButtonReceiver = new ComponentName(context, HeadsetHookReceiver.class);
        mediaSession = new MediaSessionCompat(context, "VideoPlayer", mediaButtonReceiver, null);
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setMediaButtonReceiver((PendingIntent) null);
        mediaSession.setCallback(this);
        mediaSession.setActive(true);
        // Starts in the paused state, so the first advertised actions match a player that is not
        // yet playing.
        setPlaybackState(PlaybackStateCompat.STATE_PAUSED);


        if(context instanceof BaseVideoActivity){
            activity=(BaseVideoActivity) context;
        }
        broadcastManager=LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(headsetReceiver,new IntentFilter("mediabuttonlistener"));
    }
    @Override
    public void onPause() {
        super.onPause();
        if(activity!=null)
            activity.playbackController.pausePlayback();
        setPlaybackState(PlaybackStateCompat.STATE_PAUSED);

    }

    void setPlaybackState(int state) {
        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder();
        stateBuilder.setActions(toPlaybackAction(state));
        // Position is always reported as 0 and speed as 1.0; only the state and its action set
        // vary.
        stateBuilder.setState(state, 0L, 1.0F);
        mediaSession.setPlaybackState(stateBuilder.build());
    }

    /**
     * skip to next video
     */
    @Override
    public void onSkipToNext() {
        super.onSkipToNext();
        if(activity!=null)
            activity.playNext();
    }

    /**
     * Go to the previous video
     */
    @Override
    public void onSkipToPrevious() {
        super.onSkipToPrevious();
        if(activity!=null) activity.playPrevious();
    }

    public void release(){
        mediaSession.setActive(false);
        mediaSession.release();
        // Without this step the receiver stays registered with the LocalBroadcastManager after the
        // controller is finished.
        if(broadcastManager!=null)
        broadcastManager.unregisterReceiver(headsetReceiver);
    }

    @Override
    public void onPlay() {
        super.onPlay();
        if(activity!=null)
        activity.playbackController.startPlayback();
        setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
    }


    // Supported action flags for the stopped, paused and playing states
    private long toPlaybackAction(int state) {
        // Returns a fixed action bitmask for stopped, paused and playing; any other state gets the
        // default mask.
        switch (state) {
            case PlaybackStateCompat.STATE_STOPPED:
                return 3126L;
            case PlaybackStateCompat.STATE_PAUSED:
                return 3125L;
            case PlaybackStateCompat.STATE_PLAYING:
                return 3379L;
            default:
                return 3639L;

        }
    }

}
