package in.sybetia.audioplayer.Player.playback;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.res.Resources;
import app.res.StringIds;
import app.model.Song;

import in.sybetia.audioplayer.Activity.AudioListActivity;
import in.sybetia.audioplayer.Helper.AudioUtils;
import in.sybetia.audioplayer.Player.PlayerService;
import in.sybetia.audioplayer.Player.Receiver.NotiClickHandler;

/**
 * Builds and posts the single playback notification, whose prev, play/pause, next and close
 * buttons broadcast to NotiClickHandler.
 */
public class PlaybackNotification {
    private static final String TAG = "a";
    private final PlayerService service;
    private final NotificationManager notificationManager;
    private final NotificationCompat.Action playAction;
    private final NotificationCompat.Action pauseAction;
    private final NotificationCompat.Action nextAction;
    private final NotificationCompat.Action prevAction;
    private final NotificationCompat.Action closeAction;
    private Notification notification;
    private Song currentSong;
    private MediaSessionCompat.Token mediaToken;


    public PlaybackNotification(PlayerService service, MediaSessionCompat.Token mediaToken) {
        this.service = service;
        this.mediaToken = mediaToken;
        notificationManager = (NotificationManager) this.service.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent playIntent = new Intent(service, NotiClickHandler.class);
        playIntent.putExtra("DO", "play");
        // Each PendingIntent gets its own request code (1 to 4). Intents differing only in extras
        // would otherwise match, and FLAG_UPDATE_CURRENT would overwrite one button's "DO" extra
        // with another's.
        PendingIntent playPI = PendingIntent.getBroadcast(service, 1, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        Intent nextIntent = new Intent(service, NotiClickHandler.class);
        nextIntent.putExtra("DO", "next");
        PendingIntent nextPI = PendingIntent.getBroadcast(service, 2, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent prevIntent = new Intent(service, NotiClickHandler.class);
        prevIntent.putExtra("DO", "prev");
        PendingIntent prevPI = PendingIntent.getBroadcast(service, 3, prevIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent closeIntent = new Intent(service, NotiClickHandler.class);
        closeIntent.putExtra("DO", "close");
        PendingIntent closePI = PendingIntent.getBroadcast(service, 4, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        playAction = new NotificationCompat.Action(Resources.play_normal_white, service.getString(StringIds.play), playPI);
        // Play and pause share one PendingIntent; the handler reads the service state to decide.
        pauseAction = new NotificationCompat.Action(Resources.pause_normal_white, service.getString(StringIds.pause), playPI);
        nextAction = new NotificationCompat.Action(Resources.next_v, service.getString(StringIds.next), nextPI);
        prevAction = new NotificationCompat.Action(Resources.prev_v, service.getString(StringIds.previous), prevPI);
        closeAction = new NotificationCompat.Action(Resources.cross_v, service.getString(StringIds.close), closePI);

        // Clears notifications left over from earlier runs before the first post.
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        // Posts right away with no song, so the notification exists before any track is chosen.
        updateNotification(null, false);
    }

    /**
     * Runs only where channels exist (API 26+, checked by the caller). Settings below only take
     * effect when the channel is first created on a device.
     */
    private void createChannel() {
        if (notificationManager.getNotificationChannel("PlaybackNotification") == null) {
            // The user-visible name of the channel.
            CharSequence name = service.getString(StringIds.notification_channel_name);
            int importance = NotificationManager.IMPORTANCE_LOW;

            NotificationChannel notificationChannel = new NotificationChannel("PlaybackNotification", name, importance);

            // Configure the notification channel.
            notificationChannel.setDescription("Audio Player playback notification");

            notificationChannel.enableLights(true);
            // Sets the notification light color for notifications posted to this
            // channel, if the device supports this feature.
            notificationChannel.setLightColor(Color.RED);

            notificationManager.createNotificationChannel(notificationChannel);
            Log.e(TAG, "createChannel: New channel created");
        } else {
            Log.e(TAG, "createChannel: Existing channel reused");

        }
    }

    private PendingIntent buildOpenAppIntent() {
        Intent i = new Intent(service, AudioListActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_CANCEL_CURRENT replaces the previous open-app PendingIntent on every rebuild.
        PendingIntent pi = PendingIntent.getActivity(service, 5, i, PendingIntent.FLAG_CANCEL_CURRENT);
        return pi;
    }

    private boolean supportsChannels() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public void updateNotification(Song s, boolean isPlaying) {
        notification = buildNotification(s, isPlaying);
        // The fixed id 412 makes each update replace the same notification; cancelNotification
        // depends on the same id.
        notificationManager.notify(412, notification);
    }

    public void cancelNotification() {
        notificationManager.cancel(412);
    }

    private Notification buildNotification(Song s, boolean isPlaying) {
        // A null song keeps the last one, so state-only updates keep the title, artist and image.
        if (s != null) {
            this.currentSong = s;
        }
        if (supportsChannels()) {
            createChannel();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "PlaybackNotification");
        androidx.media.app.NotificationCompat.MediaStyle notificationStyle = new androidx.media.app.NotificationCompat.MediaStyle();
        notificationStyle.setMediaSession(mediaToken);
        notificationStyle.setShowActionsInCompactView(0, 1, 2);
        builder.setStyle(notificationStyle);
        builder.setSmallIcon(isPlaying ? Resources.play_normal_white : Resources.pause_normal_white);
        PendingIntent contentIntent = buildOpenAppIntent();
        builder.setContentIntent(contentIntent);

        builder.addAction(prevAction);
        builder.addAction(isPlaying ? pauseAction : playAction);
        builder.addAction(nextAction);
        builder.addAction(closeAction);
        builder.setOngoing(true);
        builder.setDeleteIntent(androidx.media.session.MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_STOP));
        builder.setVisibility(1);

        // Until a song has been given, no title, artist or image is set.
        if (currentSong != null) {
            Bitmap art = null;
            if (currentSong.artUri != Uri.EMPTY) {
                art = AudioUtils.decodeScaledBitmap(service, currentSong.artUri, 0);
            }
            Bitmap bitmap;

            // Fits the longer side to 200 and keeps the aspect ratio. 400x300 gives ratio 0.75 and
            // 200x150; 300x600 gives ratio 2 and 100x200; square art takes the else branch, giving
            // 200x200.
            if (art != null) {
                int maxWidth = 200;
                float ratio = (float) art.getHeight() / art.getWidth();
                int width, height;
                if (art.getWidth() > art.getHeight()) {
                    width = maxWidth;
                    height = (int) (maxWidth * ratio);
                } else {
                    height = maxWidth;
                    width = (int) (maxWidth * (1 / ratio));
                }
                bitmap = Bitmap.createScaledBitmap(art, width, height, false);
            } else {
                // Falls back to the bundled headphones image when no art was decoded.
                bitmap = BitmapFactory.decodeResource(service.getResources(), Resources.headphones);
            }
            builder.setContentTitle(currentSong.title);
            builder.setContentText(currentSong.artist);
            builder.setLargeIcon(bitmap);

        }
        return builder.build();
    }

    /**
     * Never null once the constructor has finished, since the constructor builds one.
     */
    public Notification getNotification() {
        return notification;
    }
}
