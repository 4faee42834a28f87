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

/**
 * Owns the media session and forwards its transport callbacks to PlayerService.
 */
public class MediaSessionController extends MediaSessionCompat.c_2 {
    private MediaSessionCompat mediaSession;
    private PlayerService service;


    public MediaSessionController(PlayerService service) {
        // Media button events for the session are routed to HeadsetHookReceiver through this
        // component.
        ComponentName rec = new ComponentName(service, HeadsetHookReceiver.class);
        mediaSession = new MediaSessionCompat(service, "AudioPlayer", rec, null);
        mediaSession.a(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.a((PendingIntent) null);
        mediaSession.a(this);
        Context context = service.getApplicationContext();
        Intent mediaButtonIntent = new Intent(context, AudioListActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 99, mediaButtonIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mediaSession.b(pendingIntent);
        mediaSession.a(new Bundle());
        mediaSession.a(true);
        // The session starts out reporting the paused state.
        updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
        this.service = service;
        // The token is handed over only after the session is fully configured.
        service.setSessionToken(getSessionToken());

    }

    public void updateMetadata(Song song) {
        // Metadata is rebuilt from scratch on each call, so when no art bitmap is decoded the art
        // key is simply absent.
        Bitmap bitmap = AudioUtils.decodeScaledBitmap(service, song.artUri, 0);
        MediaMetadataCompat.b_2 metadataBuilder = new MediaMetadataCompat.b_2();
        metadataBuilder.a(MediaMetadataCompat.METADATA_KEY_ARTIST, song.artist);
        metadataBuilder.a(MediaMetadataCompat.METADATA_KEY_ALBUM, song.album);
        metadataBuilder.a(MediaMetadataCompat.METADATA_KEY_TITLE, song.title);
        if (bitmap != null) {
            metadataBuilder.a(MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                    bitmap);
        }
        mediaSession.a(metadataBuilder.a());
    }

    /**
     * The session must not be used after this call.
     */
    public void releaseSession() {
        mediaSession.a(false);
        mediaSession.b();
    }

    public MediaSessionCompat.Token getSessionToken() {
        return mediaSession.a();
    }

    @Override
    public void b() {
        super.b();
        // Pauses the service after the base class has handled the call.
        service.pause();
    }

    @Override
    public void c() {
        super.c();
        // Starts playback on the service after the base class has handled the call.
        service.play();


    }

    @Override
    public void f() {
        super.f();
        // Skipping forward is ignored until the service reports a prepared track.
        if (service.isPrepared()) {
            service.playNext();
        }
    }

    @Override
    public void g() {
        super.g();
        // Skipping back is ignored until the service reports a prepared track.
        if (service.isPrepared()) {
            service.playPrevious();
        }
    }

    // Transport actions offered to controllers for each playback state
    private long toPlaybackStateCode(int playerState) {
        // States not listed here fall through to the default set.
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
        MediaSessionCompat session = mediaSession;
        PlaybackStateCompat.b_2 playbackState = new PlaybackStateCompat.b_2()
                .a(toPlaybackStateCode(state))
                .a(state, 0, 1.0f);
        session.a(playbackState.a());
    }

}
