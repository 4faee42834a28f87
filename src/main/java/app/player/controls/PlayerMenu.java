/*
 * Handles the player's overflow menu. onMenuItemSelected dispatches each item id to a dialog or an
 * action. The dialogs for playback speed, rotation, filters, equalizer and audio tracks act on the
 * activity's video view right away. Speed, rotation angle and the chosen audio track live in
 * fields, so they carry over between dialog openings and into the floating window intent. Subtitle
 * items go to a SubtitleSelectListener, and the floating window item goes either to
 * picture-in-picture or to a FloatingWindowController.
 */
package app.player.controls;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.floatingwindow.controller.FloatingWindowController;
import player.model.MediaHolder;
import app.resources.DimenIds;
import app.resources.Drawables;
import app.resources.StringResources;
import app.resources.ViewIds;
import com.extraplayer.extraplayer.R;
import app.ui.adapter.FilterAdapter;
import app.player.gesture.HoldRepeatTouchListener;
import app.player.control.Marker;
import app.media2.MediaActions;
import app.media.ui.UiUtils;

import in.sybetia.equalizer.Views.EqualizerDialog;
import in.sybetia.floatingwindow.Service.FloatingWindowService;
import in.sybetia.vidplayer.Activity.BaseVideoActivity;
import in.sybetia.vidplayer.Activity.Player;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PlayerMenu implements Marker {

    private BaseVideoActivity activity;

    /**
     * This is the working speed for the speed dialog. It is reloaded from the current video each
     * time the dialog opens and written back on every tick by updateSpeedLabel.
     */
    private double playbackSpeed;
    private float speedStep;
    private float maxSpeed;
    /**
     * This is an index into the rows of the audio track dialog. A value equal to the track count
     * means the "disable" row, which is appended after the real tracks.
     */
    private int selectedAudioTrack = 0;
    /**
     * Kept across dialogs so the rotate seek bar reopens at the last angle chosen.
     */
    private int rotationDegrees = 0;

    private FloatingWindowController floatingWindow;
    private SubtitleSelectListener subtitleManager;

    public PlayerMenu(BaseVideoActivity activity){
        this.activity = activity;
        // The resource integer is in tenths, so a quanta of 1 gives a step of 0.1 and a quanta of
        // 5 gives 0.5.
        speedStep = ((float) activity.getResources().getInteger(DimenIds.player_playback_speed_quanta)) / 10;
        maxSpeed =  (float) activity.getResources().getInteger(DimenIds.player_playback_speed_limit);

        this.floatingWindow = new FloatingWindowController(activity.getApplicationContext(), activity, new Intent(activity, Player.class));
        this.subtitleManager = new SubtitleSelectListener(activity);
    }

    private void showFilterDialog(){
        AlertDialog dialog = UiUtils.createTransparentDialog(activity, R.layout.popup_filters, Gravity.CENTER);
        dialog.show();
        // The views are looked up after show(), because an AlertDialog inflates its content only
        // when it is first shown.
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(ViewIds.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(new FilterAdapter(activity, recyclerView, dialog));
    }

    private void showPlaybackSpeedDialog(){
        AlertDialog dialog = UiUtils.createTransparentDialog(activity, R.layout.popup_sync_subtitles, Gravity.BOTTOM|Gravity.RIGHT);
        dialog.show();
        final TextView speedLabel = (TextView) dialog.findViewById(ViewIds.text);
        FloatingActionButton increment = (FloatingActionButton) dialog.findViewById(ViewIds.plus);
        FloatingActionButton decrement = (FloatingActionButton) dialog.findViewById(ViewIds.minus);
        // Starts from the speed stored on the current video.
        playbackSpeed = activity.currentVideo.getPlaybackSpeed();
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(1);
        // With at most one fraction digit and no minimum, 1.0 shows as "1x" and 1.5 as "1.5x".
        speedLabel.setText(decimalFormat.format(playbackSpeed)+"x");
        increment.setOnTouchListener(new HoldRepeatTouchListener(activity){
            @Override
            public void onHoldTick(View view) {
                // Each hold tick adds one step and clamps at the limit. With a step of 0.1 and a
                // limit of 2, a speed of 1.9 becomes 2.0, and the next tick's 2.1 is clamped back
                // to 2.
                playbackSpeed += speedStep;
                if (playbackSpeed > maxSpeed){
                    playbackSpeed = maxSpeed;
                }
                updateSpeedLabel(speedLabel);
            }
        });
        decrement.setOnTouchListener(new HoldRepeatTouchListener(activity){
            @Override
            public void onHoldTick(View view) {
                playbackSpeed -= speedStep;
                // The floor is one step, not zero, so the speed can never reach 0 or go negative.
                // With a step of 0.1, the lowest speed is 0.1.
                if (playbackSpeed < speedStep){
                    playbackSpeed = speedStep;
                }
                updateSpeedLabel(speedLabel);

            }
        });
    }

    private void showRotateDialog(){
        AlertDialog dialog  = UiUtils.createTransparentDialog(activity, R.layout.popup_video_rotate, Gravity.BOTTOM|Gravity.RIGHT);
        dialog.show();

        final TextView angleLabel = (TextView) dialog.findViewById(ViewIds.text);
        SeekBar rotationSeekBar = (SeekBar) dialog.findViewById(ViewIds.seekBar);
        // The angle's range is bounded by the seek bar's max from the layout. Setting the progress
        // here restores the saved angle before the listener is attached.
        rotationSeekBar.setProgress(rotationDegrees);
        angleLabel.setText(Integer.toString(rotationSeekBar.getProgress()) + (char) 0x00B0);
        rotationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                rotationDegrees = progress;
                activity.videoView.getVideoView().setVideoRotation(rotationDegrees);
                angleLabel.setText(Integer.toString(rotationDegrees) + (char) 0x00B0);
                // The scale mode is reapplied after every rotation change, so the rotated view is
                // fitted again.
                activity.scaleController.applyScaleMode();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void takeScreenshot(){

        /* hide the top bar */
        activity.windowController.setControlsVisible(false);

        /* capture the screenshot 1.5 seconds after hiding the bar */
        android.os.Handler handler = new android.os.Handler();
        // The capture runs on the same thread's looper after the delay. Any exception thrown while
        // saving is only printed, so a failed screenshot shows nothing to the user.
        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    MediaActions.saveScreenshot(activity.currentVideo.getName(), activity, activity.videoView.getTextureView());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1500);
    }

    private void showAudioTrackDialog(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.TransparentDialog);
        dialog.setTitle(activity.getString(StringResources.audio_tracks));
        // This is a snapshot of the tracks at dialog time. Row i maps to tracks[i], and the extra
        // last row is "disable". With 2 tracks, rows 0 and 1 are tracks and row 2 disables audio.
        final MediaHolder[] tracks = activity.videoView.getAudioTracks().toArray(new MediaHolder[0]);
        ArrayList<String> tracksList = new ArrayList<>();
        for (int i=0; i<tracks.length; i++){
            tracksList.add(activity.getString(StringResources.audio_track)+" "+(i+1)+" ["+tracks[i].getMedia().label+"]");
        }
        tracksList.add(activity.getString(StringResources.disable));
        // The row checked on opening is the last selection, which starts at 0 (the first track).
        dialog.setSingleChoiceItems(tracksList.toArray(new String[0]), selectedAudioTrack, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedAudioTrack = which;
                // Only the "disable" row reaches this branch, since it is the one index at or past
                // the track count; passing null turns audio off.
                if (which >= tracks.length){
                    activity.videoView.selectAudioTrack(null);

                } else {
                    activity.videoView.selectAudioTrack(tracks[which]);
                }
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    private void showEqualizerDialog(){
        new EqualizerDialog(activity, activity.equalizer,
                R.style.TransparentDialog, Drawables.frame_background_much_darker).show();
    }

    private void startFloatingWindow(){
        Intent floatingWindowServiceIntent = new Intent(activity, FloatingWindowService.class);
        // These extras carry the playback state into the floating window service, so it resumes
        // the same file at the same position, speed and boost setting.
        floatingWindowServiceIntent.putExtra("url", activity.currentVideo.getPath());
        floatingWindowServiceIntent.putExtra("id", activity.currentVideo.getId());
        floatingWindowServiceIntent.putExtra("speed", activity.currentVideo.getPlaybackSpeed());
        floatingWindowServiceIntent.putExtra("seek", activity.videoView.getCurrentPosition());
        // The track index is sent only when a real track is selected. After "disable", the index
        // equals the size and the extra is left out.
        if (selectedAudioTrack < activity.videoView.getAudioTracks().size()) {
            floatingWindowServiceIntent.putExtra("audio_track_index", activity.videoView.getAudioTracks().get(selectedAudioTrack).getIndex());
        }
        floatingWindowServiceIntent.putExtra("audio_boost_max", activity.getResources().getInteger(DimenIds.player_max_audio_boost));
        floatingWindowServiceIntent.putExtra("audio_boost_enabled", activity.preferences.isAudioBoostEnabled());
        floatingWindow.loadIntent(floatingWindowServiceIntent);

        // The player closes itself once the floating window intent has been handed off.
        activity.onBackPressed();
    }

    /**
     * Returns true when overlays may be drawn, which is always the case below API level M.
     * Otherwise it shows a prompt and returns false, so the caller starts nothing on this call
     * even if the user then grants the permission.
     */
    private boolean checkOverlayPermission(){
        boolean pass = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
            pass = false;
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.TransparentDialog);
            dialog.setCancelable(true);
            dialog.setMessage(activity.getString(StringResources.dialog_msg_floating_window_permission));
            dialog.setPositiveButton(activity.getString(StringResources.grant), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:"+activity.getPackageName()));
                    activity.startActivityForResult(intent, 10004);
                }
            });
            dialog.setNegativeButton(activity.getString(StringResources.deny), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            AlertDialog alertDialog = dialog.create();
            // A window feature must be requested before show(), so the title bar is removed here.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.show();
            int color = UiUtils.getAccentColor(activity);
            // getButton returns the buttons only after the dialog is shown, which is why the
            // colours are set after show().
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
        }
        return pass;
    }

    public void onMenuItemSelected(int id) {

        // Home is tested with its own if, not as part of the else-if chain below, so the chain is
        // still checked after going back.
        if (id == android.R.id.home) {
            activity.onBackPressed();
        }
        if (id == ViewIds.float_window) {
            // From API level O, the built-in picture-in-picture mode is used when the device
            // supports it. The overlay floating window, with its permission check, serves only
            // older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                if (activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                    activity.enterPictureInPicture();
                } else {
                    UiUtils.showToast(activity, activity.getString(StringResources.feature_not_supported));
                }
            } else {
                if (checkOverlayPermission()) {
                    startFloatingWindow();
                }
            }
        } else if (id == ViewIds.take_screenshot) {
            takeScreenshot();
        } else if (id == ViewIds.action_subtitles) {
            subtitleManager.startLoadTask();
        } else if (id == ViewIds.action_subtitles_sync) {
            subtitleManager.showSyncDialog();
        } else if (id == ViewIds.action_playback_speed) {
            showPlaybackSpeedDialog();
        } else if (id == ViewIds.action_filter) {
            showFilterDialog();
        } else if (id == ViewIds.action_rotate) {
            showRotateDialog();
        } else if (id == ViewIds.action_equalizer) {
            showEqualizerDialog();
        } else if (id == ViewIds.boost_on) {
            // The menu item is checked first. The second argument of true makes setVolumeBoost
            // save the preference and show a toast.
            activity.boostOnItem.setChecked(true);
            activity.playbackController.setVolumeBoost(true, true);
        } else if (id == ViewIds.boost_off) {
            activity.boostOffItem.setChecked(true);
            activity.playbackController.setVolumeBoost(false, true);
        } else if (id == ViewIds.action_download){
            downloadVideo();
        } else if(id == ViewIds.action_audiotracks){
            showAudioTrackDialog();
        }
    }

    /**
     * Applies the speed to the player and stores it on the video, so savePlaybackState
     * restores it next time.
     */
    private void updateSpeedLabel(TextView speedLabel) {
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(1);
        speedLabel.setText(decimalFormat.format(playbackSpeed)+"x");
        // The player takes a float while the video stores a double, so the speed is narrowed here.
        activity.videoView.setPlaybackSpeed((float) playbackSpeed);
        activity.currentVideo.setPlaybackSpeed(playbackSpeed);
    }

    private void downloadVideo(){
        MediaActions.downloadVideo(activity, activity.currentVideo);
        // The download menu item is hidden after the download starts, so it cannot be started
        // twice from the menu.
        activity.downloadItem.setVisible(false);
    }
}
