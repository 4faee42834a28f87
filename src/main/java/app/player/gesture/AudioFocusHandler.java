/*
 * Requests music-stream audio focus for the player and pauses playback through the
 * PlaybackController whenever focus is lost, whether briefly or for good. Regaining focus or a
 * duck request does nothing, so playback is never resumed here.
 */
package app.player.gesture;

import android.media.AudioManager;

import app.player.controls.PlaybackController;

/**
 * Pauses playback when the audio focus is lost
 *
 */
public class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {

    private PlaybackController playbackController;
    private AudioManager audioManager;

    public AudioFocusHandler(PlaybackController playbackController,AudioManager audioManager){
        this.playbackController=playbackController;
        this.audioManager=audioManager;
    }

    public void abandonFocus(){
        audioManager.abandonAudioFocus(this);
    }

    public void requestFocus(){
        // Drops any earlier request from this listener before asking again for full gain.
        abandonFocus();
        audioManager.requestAudioFocus(this,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN);

    }

    @Override
    public void onAudioFocusChange(int focus) {
        switch (focus) {
            case (AudioManager.AUDIOFOCUS_LOSS_TRANSIENT):
                playbackController.pausePlayback();
                break;
            case (AudioManager.AUDIOFOCUS_LOSS):
                playbackController.pausePlayback();
                break;
            default:
                break;
        }

    }
}
