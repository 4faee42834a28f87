package in.sybetia.audioplayer.Player.BottomSheet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.info.ShareHelper;
import app.info.TextFormat;
import app.media.AppLog;
import app.model.Song;
import app.res.MenuIds;
import app.res.Resources;
import app.res.StringIds;
import app.res.ViewIds;
import app.settings.MessageHost;
import audio.loading.ArtworkLoadTask;

import in.sybetia.audioplayer.Activity.AudioInfoActivity;
import in.sybetia.audioplayer.Activity.AudioListActivity;
import in.sybetia.audioplayer.Activity.TagEditing;
import in.sybetia.audioplayer.Helper.AudioUtils;
import in.sybetia.audioplayer.Helper.storage.AudioPreferences;
import in.sybetia.audioplayer.Player.PlayerService;
import in.sybetia.audioplayer.Player.Contract.PlayerView;
import in.sybetia.colorify.Colorify;
import in.sybetia.colorify.ColorifyPrefs;

import java.io.File;
import java.util.ArrayList;

/**
 * Manages player states and setting content.
 */

public class BottomSheetPlayer extends BottomSheetBehavior.BottomSheetCallback
        implements PlayerView,
        View.OnClickListener, SeekBar.OnSeekBarChangeListener, Toolbar.OnMenuItemClickListener {

    /**
     * Current song. It stays null until setAudio runs, and the menu and info actions check for
     * that.
     */
    private Song audio;
    private BottomSheetBehavior sheetBehavior;
    private PlayerViews views;
    private Context context;
    private ColorifyPrefs systemBarHelper;
    private AudioPreferences settings;
    /**
     * Status bar color taken from the artwork. 0 means none, so the theme colors apply.
     */
    private int barColor = 0;

    /**
     * container must be the bottom sheet view and hold every PlayerViews id. context is later cast
     * to MessageHost for window access and finish(), so it must be one.
     */
    public BottomSheetPlayer(Context context, View container) {
        this.context = context;

        settings = new AudioPreferences(context);
        systemBarHelper = new ColorifyPrefs(context);
        views = new PlayerViews(container);
        sheetBehavior = BottomSheetBehavior.from(container);

        sheetBehavior.addBottomSheetCallback(this);

        // Backdrop alpha is 0.5 on light themes and 0.25 on dark ones.
        views.blurryImage.setAlpha(
                Colorify.isLightTheme(context) ? 0.5f : 0.25f
        );

        views.toolbar.setPopupTheme(
                Colorify.getPopupOverlayTheme(context)
        );

        views.toolbar.inflateMenu(MenuIds.menu_audio);
        // These menu entries are hidden; the sheet has its own play button.
        views.toolbar.getMenu().findItem(ViewIds.play).setVisible(false);
        views.toolbar.getMenu().findItem(ViewIds.add_to_queue).setVisible(false);

        views.bottomView.setOnClickListener(this);
        views.miniPlayer.playButton.setOnClickListener(this);
        views.playButton.setOnClickListener(this);
        views.nextButton.setOnClickListener(this);
        views.prevButton.setOnClickListener(this);
        views.shuffleButton.setOnClickListener(this);
        views.loopButton.setOnClickListener(this);
        views.titleView.setOnClickListener(this);
        views.seekBar.setOnSeekBarChangeListener(this);
        views.toolbar.setOnMenuItemClickListener(this);

        // Tints must match the stored loop and shuffle flags before the first click.
        updateToggleTints();
    }

    /**
     * When expanded with an artwork color, the bars take that color; otherwise they get theme
     * defaults. The navigation bar changes only if colored navigation keys are enabled. Callers
     * guard this with a Lollipop check.
     */
    private void applyBarColors() {
        // barColor is 0 while the artwork loads and after a failed load.
        if (isExpanded() && barColor != 0) {
            ((MessageHost) context).getWindow().setStatusBarColor(barColor);
            if (systemBarHelper.getColorNavigationKeys())
                ((MessageHost) context).getWindow().setNavigationBarColor(barColor);
        } else {
            ((MessageHost) context).getWindow().setStatusBarColor(
                    Colorify.getPrimaryDarkColor(context)
            );
            if (systemBarHelper.getColorNavigationKeys())
                ((MessageHost) context).getWindow().setNavigationBarColor(Colorify.getPrimaryColor(context));
        }
    }

    private void expand() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Needs a current song. Passes id and title as extras and notifies an AudioListActivity host
     * after launching.
     */
    private void openAudioInfo() {
        if (audio == null) {
            AppLog.show(
                    context, context.getString(StringIds.there_was_a_problem)
            );
        } else {
            Intent intent = new Intent(context, AudioInfoActivity.class);
            intent.putExtra("id", audio.songId);
            intent.putExtra("title", audio.title);
            context.startActivity(intent);
            if (context instanceof AudioListActivity) {
                ((AudioListActivity) context)
                        .onAudioInfoOpened();
            }
        }
    }

    private void updateToggleTints() {
        int active = Colorify.getAccentColor(context);
        int inactive = Colorify.getTextPrimaryColor(context);

        if (settings.isLooping()) {
            views.loopButton.setColorFilter(active);
        } else
            views.loopButton.setColorFilter(inactive);

        if (settings.isShuffle()) {
            views.shuffleButton.setColorFilter(active);
        } else
            views.shuffleButton.setColorFilter(inactive);
    }

    @Override
    public void setPauseIcon() {
        try {
            views.miniPlayer.playButton.setImageResource(Resources.pause_normal);
            views.playButton.setImageResource(Resources.pause_normal);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public boolean isExpanded() {
        return sheetBehavior.getState() ==
                BottomSheetBehavior.STATE_EXPANDED;
    }

    public void show() {
        views.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPlayIcon() {
        try {
            views.miniPlayer.playButton.setImageResource(Resources.play_normal);
            views.playButton.setImageResource(Resources.play_normal);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        // The mini and full play buttons share the play id, so both end up in this branch.
        if (view.getId() == ViewIds.play) {
            PlayerService.instance.setPlaying(
                    PlayerService.instance.isPlaying()
            );
        } else if (view.getId() == ViewIds.next) {
            PlayerService.instance.playNext();
        } else if (view.getId() == ViewIds.prev) {
            PlayerService.instance.playPrevious();
        } else if (view.getId() == ViewIds.title) {
            openAudioInfo();
        } else if (view.getId() == ViewIds.loop) {
            settings.setLooping(!settings.isLooping());
            updateToggleTints();
        } else if (view.getId() == ViewIds.shuffle) {
            settings.setShuffle(!settings.isShuffle());
            // Playlist order depends on the shuffle flag, so the service reorders after the flag
            // flips.
            PlayerService.instance.reorderPlaylist();
            updateToggleTints();
        } else if (view.getId() == ViewIds.bottomView) {
            // Tapping the collapsed mini bar opens the full player.
            expand();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every menu action needs a song; without one, only an error message shows. The method
        // always returns true, marking the item handled.
        if (audio == null) {
            AppLog.show(
                    context, context.getString(StringIds.there_was_a_problem)
            );
        } else {
            if (item.getItemId() == ViewIds.info)
                openAudioInfo();
            if (item.getItemId() == ViewIds.share) {
                ArrayList<File> filesToSend = new ArrayList<File>();
                filesToSend.add(audio.getFile());
                ShareHelper.shareFiles(
                        context, filesToSend, "audio/*", context.getString(StringIds.there_was_a_problem));
            } else if (item.getItemId() == ViewIds.ringtone) {
                // Only OK applies the song through onSongSelected; cancel does nothing.
                AudioUtils.createDialog(context, context.getString(StringIds.msg_set_ringtone) + " " + audio.title + " ?",
                        context.getString(StringIds.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AudioUtils.onSongSelected(context, audio);
                            }
                        }, context.getString(StringIds.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        });
            } else if (item.getItemId() == ViewIds.edit_tags) {
                Intent edit = new Intent(context, TagEditing.class);
                // The whole Song goes in as an extra, so it must be Serializable or Parcelable.
                edit.putExtra("audio_object", audio);
                context.startActivity(edit);
            }
        }
        return true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Only user drags update the label here; setProgress sets it for playback updates.
        if (b) {
            views.currentTime.setText(TextFormat.formatDuration(i));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks once on release rather than on every drag step.
        PlayerService.instance.seekTo(seekBar.getProgress());
    }

    public void collapse() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void hide() {
        views.root.setVisibility(View.INVISIBLE);
    }

    private void bindAudio(Song audio) {
        try {
            views.miniPlayer.title.setText(audio.title);
            // Max equals the duration, so progress values must use the same unit as duration.
            views.miniPlayer.progressBar.setMax((int) audio.duration);
            views.miniPlayer.progressBar.setProgress(0);

            AudioUtils.loadImage(context,
                    views.miniPlayer.art, audio.artUri, Resources.audio_placeholder, 200
            );

            views.titleView.setText(audio.title);
            views.seekBar.setMax((int) audio.duration);
            views.seekBar.setProgress(0);
            views.currentTime.setText(TextFormat.formatDuration(0L));
            views.endTime.setText(TextFormat.formatDuration(audio.duration));

            // Placeholder is black on light themes and white on dark ones. The last argument is 2
            // in landscape and 8 otherwise.
            AudioUtils.loadImage(context,
                    views.blurryImage,
                    audio.artUri,
                    Colorify.isLightTheme(context) ? Resources.black_back : Resources.white_back,
                    context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 8
            );

            AudioUtils.loadImage(context, views.imageView, audio.artUri, Resources.audio_placeholder, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStateChanged(View view, int i) {
        // The mini bar is gone only when fully expanded, so it receives no taps there. It is
        // visible in every other state.
        if (i == BottomSheetBehavior.STATE_EXPANDED) {
            views.bottomView.setVisibility(View.GONE);
        } else {
            views.bottomView.setVisibility(View.VISIBLE);
        }

        // Bar colors use Window APIs that need Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            applyBarColors();
        }
    }

    @Override
    public void onSlide(View view, float v) {
        // v is the slide offset. The mini bar is opaque at 0 (collapsed) and clear at 1
        // (expanded); for example, 0.3 gives alpha 0.7.
        views.bottomView.setAlpha(1 - v);
    }

    @Override
    public void setAudio(Song song) {
        // Stored before binding so the menu actions see the new song.
        audio = song;
        bindAudio(song);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Reset first so the previous song's color is not shown while loading or after a
            // failed load.
            barColor = 0;
            new ArtworkLoadTask(context, audio.artUri, new ArtworkLoadTask.ArtworkCallback() {
                @Override
                public void onResult(boolean b, int accent, int primaryDark) {
                    // When b is false, barColor stays 0 and applyBarColors uses the theme colors.
                    if (b) {
                        BottomSheetPlayer.this.barColor = primaryDark;
                    }
                    applyBarColors();
                }
            }).execute();
        }
    }

    @Override
    public void setProgress(int progress) {
        try {
            views.miniPlayer.progressBar.setProgress(progress);
            views.seekBar.setProgress(progress);
            // progress is the playback position in duration units, and all three views follow it.
            views.currentTime.setText(TextFormat.formatDuration(progress));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void closePlayer() {
        ((MessageHost) context).finish();
    }
}
