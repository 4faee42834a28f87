/*
 * Plays a queue of songs in a foreground media service built around one MediaPlayer, which the
 * rest of the app reaches through the static instance. setPlaylist copies a queue and calls
 * prepareSource, which updates the notification, the session metadata, the optional lock-screen
 * wallpaper and the listener, then prepares the player asynchronously. onPrepared starts the track
 * when the previous one was playing or had finished, and completion either replays the track or
 * advances. Focus loss and headphone unplugging pause playback, and onDestroy releases the player
 * and saves the queue as the playlist now_playing on a background thread. onStartCommand and
 * setPlaybackListener must both run before prepareSource, play or pause.
 */
package in.sybetia.audioplayer.Player;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.MediaBrowserServiceCompat;

import app.audio.AudioEffects;
import app.media.AppLog;
import app.model.Playlist;
import app.model.Song;

import in.sybetia.audioplayer.Fragment.library.NowPlayingFragment;
import in.sybetia.audioplayer.Helper.AudioUtils;
import in.sybetia.audioplayer.Helper.storage.AudioDatabaseHelper;
import in.sybetia.audioplayer.Helper.storage.AudioPreferences;
import in.sybetia.audioplayer.Player.playback.MediaSessionController;
import in.sybetia.audioplayer.Player.playback.PlaybackNotification;
import in.sybetia.audioplayer.Player.playback.ProgressUpdater;
import in.sybetia.audioplayer.Player.Contract.PlayerDismissable;
import in.sybetia.audioplayer.Player.Contract.PlayerMarker;
import in.sybetia.audioplayer.Player.Contract.PlayerView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayerService extends MediaBrowserServiceCompat implements PlayerMarker, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener {

    /**
     * Set in onCreate and cleared in onDestroy; PlaybackController and isPlaylistEmpty go through
     * this field rather than through the current object.
     */
    public static PlayerService instance;
    public AudioEffects audioEffects;
    public NowPlayingFragment nowPlayingFragment;
    public static PlayerDismissable serviceConnector;
    /**
     * One-shot flag from setPlaylist: the next prepareSource passes false to scrollToCurrent and
     * then clears it.
     */
    public boolean keepPosition = false;
    public boolean active = false;
    private MediaPlayer mediaPlayer;
    private AudioDatabaseHelper database;
    private AudioPreferences audioPreferences;
    private boolean receiverRegistered = false;
    /**
     * Set only on a transient focus loss; it stops pause from abandoning focus and tells the next
     * focus gain to restart playback.
     */
    private boolean resumeOnFocus = false;
    /**
     * prepared stays false from setDataSource until onPrepared. resumeOnPrepare decides in
     * onPrepared whether the new track starts. wasCompleted marks that the last track ended, so
     * the next one starts even though the player is no longer playing.
     */
    private boolean prepared, resumeOnPrepare, wasCompleted;
    private int currentIndex = 0;
    private ArrayList<Song> playlist = new ArrayList<>();
    private AudioManager audioManager;
    private PlaybackNotification notificationBuilder;
    private MediaSessionController mediaSession;
    private ProgressUpdater progressUpdater;
    private PlayerView playbackListener;
    /**
     * Pauses when audio output is about to fall back to the speaker, such as when headphones are
     * unplugged; it is registered only while playing.
     */
    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction()) && isPlaying())
                pause();
        }
    };

    /**
     * Checks the static instance's queue, so once onDestroy has cleared instance, every method
     * guarded by this returns early.
     */
    private boolean isPlaylistEmpty() {
        if (instance == null)
            return true;

        return instance.getPlaylist().size() < 1;
    }

    /**
     * The flag prevents a second registration and prevents unregistering a receiver that was never
     * registered, which would throw.
     */
    private void registerNoisyReceiver() {
        if (!receiverRegistered) {
            getApplicationContext().registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            receiverRegistered = true;
        }
    }

    private void abandonFocus() {
        audioManager.abandonAudioFocus(this);
    }

    private boolean requestFocus() {
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    private void unregisterNoisyReceiver() {
        if (receiverRegistered) {
            getApplicationContext().unregisterReceiver(noisyReceiver);
            receiverRegistered = false;
        }
    }

    public int getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }

        return 0;
    }

    public boolean isPlaying() {
        return null != mediaPlayer && mediaPlayer.isPlaying();
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void shutdown() {
        stopPlayback();
        playbackListener.closePlayer();

        stopSelf();
    }

    /**
     * Advances with wrap-around: with 3 songs and index 2, the index becomes 3 and then 0.
     * prepareSource decides from the current playing state whether the new track starts.
     */
    public void playNext() {
        if (isPlaylistEmpty())
            return;

        currentIndex++;

        if (currentIndex >= playlist.size())
            currentIndex = 0;

        prepareSource(playlist.get(currentIndex).getUri());

    }

    /**
     * Focus is kept during a transient loss so that playback can resume. The notification switches
     * to paused before the player check, while the progress updates, the noisy receiver and the
     * session state change only if the player was actually playing.
     */
    public void pause() {
        if (isPlaylistEmpty())
            return;

        if (!resumeOnFocus) {
            abandonFocus();
        }

        notificationBuilder.updateNotification(null, false);

        if (this.mediaPlayer == null) return;

        if (this.mediaPlayer.isPlaying()) {

            progressUpdater.stop();
            unregisterNoisyReceiver();

            this.mediaPlayer.pause();
            mediaSession.updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
            playbackListener.setPlayIcon();
        }

        if (null != nowPlayingFragment)
            nowPlayingFragment.highlightCurrent();
    }

    public void play() {
        if (isPlaylistEmpty())
            return;

        if (!requestFocus()) {
            AppLog.log("Audio focus request failed");
            return;
        }

        notificationBuilder.updateNotification(null, true);

        if (this.mediaPlayer == null) return;

        if (!this.mediaPlayer.isPlaying()) {

            progressUpdater.start();
            registerNoisyReceiver();

            this.mediaPlayer.start();
            mediaSession.updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
            playbackListener.setPauseIcon();
        }

        if (null != nowPlayingFragment)
            nowPlayingFragment.highlightCurrent();
    }

    /**
     * Steps back with wrap-around: with 3 songs and index 0, the index becomes -1 and then 2.
     */
    public void playPrevious() {
        if (isPlaylistEmpty())
            return;

        currentIndex--;

        if (currentIndex < 0)
            currentIndex = playlist.size() - 1;

        prepareSource(playlist.get(currentIndex).getUri());

    }

    /**
     * Sets mediaPlayer to null so that later calls see no player, whereas resetPlayer keeps the
     * object for reuse.
     */
    public void releasePlayer() {

        if (mediaPlayer == null)
            return;

        progressUpdater.stop();
        mediaPlayer.release();
        mediaPlayer = null;
    }

    public void resetPlayer() {

        if (mediaPlayer == null)
            return;

        progressUpdater.stop();

        mediaPlayer.reset();
    }

    public void stopPlayback() {

        if (this.mediaPlayer == null) return;

        if (this.mediaPlayer.isPlaying()) {
            progressUpdater.stop();
            this.mediaPlayer.stop();
        }

    }

    /**
     * Shuffles or sorts by title according to the shuffle setting, then finds the current song by
     * songId so that currentIndex still points at it. For titles [C, A, B] at index 0, sorting
     * gives [A, B, C] and the index becomes 2. If a songId appears twice, the first match wins.
     */
    public void reorderPlaylist() {
        if (isPlaylistEmpty())
            return;

        final int currentId = playlist.get(currentIndex).songId;

        if (audioPreferences.isShuffle())
            Collections.shuffle(playlist);
        else
            Collections.sort(playlist, AudioUtils.songTitleComparator());

        for (int i = 0; i < playlist.size(); i++) {
            if (playlist.get(i).songId == currentId) {
                currentIndex = i;
                break;
            }
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // resume playback
                if (resumeOnFocus && !isPlaying()) play();
                // Volume is restored on every gain, undoing the ducking to 0.1 below.
                mediaPlayer.setVolume(1.0f, 1.0f);
                resumeOnFocus = false;
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                // Lost focus for an unbounded amount of time: pause playback
                if (mediaPlayer.isPlaying()) pause();
                // Cleared so that a later gain does not restart playback after a permanent loss.
                resumeOnFocus = false;
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Lost focus for a short time: pause and resume
                // once focus is gained again
                if (mediaPlayer.isPlaying()) {
                    // Set before pause so that pause does not abandon focus.
                    resumeOnFocus = true;
                    pause();
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Lost focus for a short time, but it's ok to keep playing
                // at an attenuated level
                if (mediaPlayer.isPlaying())
                    mediaPlayer.setVolume(0.1f, 0.1f);
                break;
        }

    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // wasCompleted makes prepareSource treat the stopped player as if it were playing, so the
        // replayed or next track starts on its own.
        wasCompleted = true;
        if (audioPreferences.isLooping())
            prepareSource(playlist.get(currentIndex).getUri());
        else
            playNext();
    }


    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        audioPreferences = new AudioPreferences(this);

        database = new AudioDatabaseHelper(this);

        mediaSession = new MediaSessionController(this);

        notificationBuilder = new PlaybackNotification(this, mediaSession.getSessionToken());

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        startForeground(412, notificationBuilder.getNotification());
    }

    @Override
    public void onDestroy() {
        // Cleared first, so isPlaylistEmpty returns true for the rest of teardown and any guarded
        // call made during it does nothing.
        instance = null;

        AppLog.log("On Destroy");
        AppLog.log((null == instance) ? "NULL" : "not null");

        active = false;

        if (null != audioEffects) {
            audioEffects.release();
            audioEffects = null;
        }


        stopPlayback();
        resetPlayer();
        releasePlayer();

        mediaSession.releaseSession();

        // The save runs on its own thread. The saving flag stays true while the rows are written
        // and is set back to false on both outcomes.
        new Thread() {
            @Override
            public void run() {
                Playlist playlist = new Playlist(0, "now_playing", PlayerService.this.playlist);
                AppLog.log("Backing up now playing list");
                audioPreferences.setNowPlayingListSaving(true);
                if (database.savePlaylist(playlist)) {
                    AppLog.log("Now playing list saved successfully");
                    audioPreferences.setNowPlayingListSaving(false);
                } else {
                    AppLog.log("Now playing list could not be saved in the local database");
                    audioPreferences.setNowPlayingListSaving(false);
                }
            }
        }.start();

        abandonFocus();
        unregisterNoisyReceiver();
        notificationBuilder.cancelNotification();
        super.onDestroy();
    }

    /**
     * Only logs the error kind. Returning false makes MediaPlayer call onCompletion next, so an
     * error moves on to the next track or replays the current one.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch (what) {

            case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                AppLog.log(this, "MEDIA ERROR NOT VALID FOR PROGRESSIVE PLAYBACK");
                break;

            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                AppLog.log(this, "MEDIA ERROR SERVER DIED");
                break;

            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                AppLog.log(this, "MEDIA ERROR UNKNOWN");
                break;

            default:
                AppLog.log(this, "");
        }
        return false;
    }

    /**
     * Starts the track if prepareSource decided it should. The effects object is created only
     * once, on the first prepared track, and is bound to the player that existed at that time.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {

        prepared = true;

        if (resumeOnPrepare)
            play();

        if (audioEffects == null) {
            audioEffects = new AudioEffects(this, this.mediaPlayer);

            audioEffects.applySettings();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLog.log("Service started");
        // serviceConnector is set by PlaybackController; it is still null when the system
        // restarts the sticky service in a new process.
        if (serviceConnector != null)
            serviceConnector.dismiss();

        // Each start command replaces mediaPlayer with a new one; the one before is released.
        if (mediaPlayer != null)
            mediaPlayer.release();
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.reset();

        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again.
        return START_STICKY;
    }

    public void refreshNotification() {
        if (isPlaylistEmpty())
            return;

        notificationBuilder.updateNotification(playlist.get(currentIndex), isPlaying());
        mediaSession.updateMetadata(playlist.get(currentIndex));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {

    }

    public int getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }

        return 0;
    }

    public Song getCurrentAudio() {

        return playlist.get(currentIndex);

    }

    /**
     * The progress updater is created on the first call and only given the new listener after
     * that.
     */
    public void setPlaybackListener(PlayerView listener) {
        playbackListener = listener;
        if (null == progressUpdater)
            progressUpdater = new ProgressUpdater(playbackListener, this);
        else
            progressUpdater.setListener(playbackListener);
    }

    public ArrayList<Song> getPlaylist() {
        return playlist;
    }

    /**
     * The list is copied so that later changes by the caller do not alter the queue. index must
     * lie within list because it is used before reordering; reorderPlaylist then moves
     * currentIndex to the same song's new position.
     */
    public void setPlaylist(ArrayList<Song> list, int index, boolean completed, boolean keepPosition) {
        active = true;
        this.keepPosition = keepPosition;
        playlist = new ArrayList<>(list);

        if (null != nowPlayingFragment)
            nowPlayingFragment.refreshQueue();

        currentIndex = index;
        wasCompleted = completed;

        prepareSource(playlist.get(index).getUri());
        reorderPlaylist();
    }

    public void prepareSource(Uri uri) {
        if (null == mediaPlayer) return;

        // Computed before stop and reset, because after those calls the player no longer reports
        // that it is playing.
        resumeOnPrepare = wasCompleted || mediaPlayer.isPlaying();
        wasCompleted = false;

        // Stores the id of the song at currentIndex, so currentIndex must already point at the
        // song for uri.
        audioPreferences.setLastPlayedAudioId(playlist.get(currentIndex).songId);

        refreshNotification();

        if (audioPreferences.isLockScreenWallpaper()) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(playlist.get(currentIndex).artUri);

                if (null != inputStream) {

                    final Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(inputStream));
                    inputStream.close();

                    // The lock-screen flag of setBitmap exists only from Android N, so older
                    // versions skip the wallpaper. A failure while reading the art is printed and
                    // does not stop the track change.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        WallpaperManager manager = WallpaperManager.getInstance(this);

                        manager.setBitmap(bitmap, AudioUtils.getCropRect(this, bitmap), false, WallpaperManager.FLAG_LOCK);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (null != nowPlayingFragment) {
            if (keepPosition) {
                nowPlayingFragment.scrollToCurrent(false);
                keepPosition = false;
            } else {
                nowPlayingFragment.scrollToCurrent(true);
            }
        }


        playbackListener.setAudio(playlist.get(currentIndex));

        // prepareAsync returns at once, and onPrepared completes the switch. An IOException from
        // setDataSource is printed and leaves the player with no source.
        try {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, uri);
            prepared = false;
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setPlaying(boolean playing) {
        if (playing)
            pause();
        else
            play();
    }

    public void seekTo(int position) {
        if (this.mediaPlayer == null) return;

        mediaPlayer.seekTo(position);
    }
}
