/*
 * Creates and owns the MediaSessionCompat for PlayerService and serves as its callback, passing
 * play, pause and skip requests from controllers to the service. Media button presses are routed
 * to HeadsetHookReceiver. The service publishes the current song through updateMetadata and the
 * current state through updatePlaybackState, and ends the session with releaseSession. The
 * constructor gives the session token to the service, and PlaybackNotification uses that token for
 * its media style.
 */
package in.sybetia.audioplayer.Player.playback;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import app.model.Song;

import in.sybetia.audioplayer.Activity.AudioListActivity;
import in.sybetia.audioplayer.Helper.AudioUtils;
import in.sybetia.audioplayer.Player.PlayerService;
import in.sybetia.audioplayer.Player.Receiver.HeadsetHookReceiver;

public class MediaSessionController extends MediaSessionCompat.Callback {
    private MediaSessionCompat mediaSession;
    private PlayerService service;


    public MediaSessionController(PlayerService service) {
        ComponentName rec = new ComponentName(service, HeadsetHookReceiver.class);
        // Naming HeadsetHookReceiver as the media button component makes button presses arrive
        // there as ACTION_MEDIA_BUTTON broadcasts.
        mediaSession = new MediaSessionCompat(service, "AudioPlayer", rec, null);
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setMediaButtonReceiver((PendingIntent) null);
        mediaSession.setCallback(this);
        Context context = service.getApplicationContext();
        Intent mediaButtonIntent = new Intent(context, AudioListActivity.class);
        // Tapping the session in system media UI opens AudioListActivity; FLAG_UPDATE_CURRENT
        // reuses the PendingIntent with request code 99.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 99, mediaButtonIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mediaSession.setSessionActivity(pendingIntent);
        mediaSession.setExtras(new Bundle());
        mediaSession.setActive(true);
        // updatePlaybackState uses only mediaSession, so it can run before service is assigned;
        // the callbacks below need service set.
        updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
        this.service = service;
        service.setSessionToken(getSessionToken());

    }

    public void updateMetadata(Song song) {
        // When no bitmap is decoded, the metadata carries only artist, album and title.
        Bitmap bitmap = AudioUtils.decodeScaledBitmap(service, song.artUri, 0);
        MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.artist);
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, song.album);
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, song.title);
        if (bitmap != null) {
            metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                    bitmap);
        }
        mediaSession.setMetadata(metadataBuilder.build());
    }

    public void releaseSession() {
        mediaSession.setActive(false);
        mediaSession.release();
    }

    public MediaSessionCompat.Token getSessionToken() {
        return mediaSession.getSessionToken();
    }

    @Override
    public void onPause() {
        super.onPause();
        service.pause();
    }

    @Override
    public void onPlay() {
        super.onPlay();
        service.play();


    }

    @Override
    public void onSkipToNext() {
        super.onSkipToNext();
        // Skip requests are ignored until the service reports a prepared player; onSkipToPrevious
        // below does the same.
        if (service.isPrepared()) {
            service.playNext();
        }
    }

    @Override
    public void onSkipToPrevious() {
        super.onSkipToPrevious();
        if (service.isPrepared()) {
            service.playPrevious();
        }
    }

    // Transport actions offered to controllers for each playback state
    private long availableActions(int playerState) {
        // Each of the three named states gets its own fixed action mask; any other state, such as
        // buffering, gets the default mask.
        switch (playerState) {
            case PlaybackStateCompat.STATE_PLAYING:
                return 3379;
            case PlaybackStateCompat.STATE_STOPPED:
                return 3126;
            case PlaybackStateCompat.STATE_PAUSED:
                return 3125;
            default:
                return 3639;

        }
    }

    public void updatePlaybackState(int state) {
        PlaybackStateCompat.Builder playbackState = new PlaybackStateCompat.Builder()
                .setActions(availableActions(state))
                .setState(state, 0, 1.0f);
        mediaSession.setPlaybackState(playbackState.build());
    }

}
