/*
 * Tracks the video's scale mode and size and applies the mode to the player. Each mode setter sets
 * the ExoMedia scale type, swaps the dashboard button icon and records the mode. The mode starts
 * from preferences, and applyScaleMode reapplies it. cycleScaleMode advances through fit, crop,
 * stretch, 100% and back, shows the new mode's name in the level indicator and saves it. The
 * stored video size only feeds getVideoSize and isTall.
 */
package app.player.controls;

import android.graphics.Point;
import android.view.View;

import app.resources.Drawables;
import app.resources.StringResources;
import app.media.ui.UiUtils;
import in.sybetia.videoview.Views.ExoMediaVideoView;
import in.sybetia.vidplayer.Activity.BaseVideoActivity;

public class VideoScaleController {


    private ScaleMode scaleMode = ScaleMode.FIT_TO_SCREEN;

    private ExoMediaVideoView videoView;

    private BaseVideoActivity activity;

    private float videoWidth;

    private float videoHeight;

    public VideoScaleController(BaseVideoActivity activity, ExoMediaVideoView videoView) {
        this.activity = activity;
        this.videoView = videoView;
        // Only reads the saved mode; nothing changes on screen until applyScaleMode runs.
        this.scaleMode=activity.preferences.getAspectRatio();
    }


    private void useScale100p() {
        // CENTER shows the video centered at its own size, without scaling.
        videoView.getVideoView().setScaleType(com.devbrackets.android.exomedia.core.video.scale.ScaleType.CENTER);

        // Set icons
        activity.viewHolder.dashboard.fullScreenButton.setImageResource(Drawables._100p);

        scaleMode=ScaleMode._100P;
    }

    private void useCrop() {
        // CENTER_CROP fills the view while keeping the aspect ratio, cropping what overflows.
        videoView.getVideoView().setScaleType(com.devbrackets.android.exomedia.core.video.scale.ScaleType.CENTER_CROP);
        // Set icons
        activity.viewHolder.dashboard.fullScreenButton.setImageResource(Drawables.crop);

        scaleMode=ScaleMode.CROP;
    }

    private void useFitToScreen() {
        // FIT_CENTER fits the whole video inside the view while keeping the aspect ratio.
        videoView.getVideoView().setScaleType(com.devbrackets.android.exomedia.core.video.scale.ScaleType.FIT_CENTER);

        // Set icons
        activity.viewHolder.dashboard.fullScreenButton.setImageResource(Drawables.fit_to_screen);
        scaleMode=ScaleMode.FIT_TO_SCREEN;
    }


    private void useStretch() {
        // FIT_XY fills the view on both axes, ignoring the aspect ratio.
        videoView.getVideoView().setScaleType(com.devbrackets.android.exomedia.core.video.scale.ScaleType.FIT_XY);
        // Set icons
        activity.viewHolder.dashboard.fullScreenButton.setImageResource(Drawables.stretch);
        // Save current stretch mode
        scaleMode=ScaleMode.STRETCH;
    }

    /**
     * Stores currently playing video size
     */
    public void setVideoSize(Point videoSize){
        // A null size is ignored, leaving the previous dimensions in place.
        if(videoSize!=null) {
            videoWidth = videoSize.x;
            videoHeight = videoSize.y;
            UiUtils.logError("Video Width " + videoWidth + " Height " + videoHeight);
        }
    }

    /**
     * Provides currently playing video size
     */
    public Point getVideoSize(){
        // Truncates the stored floats; before any size is set, this returns (0, 0).
        return new Point((int)videoWidth,(int)videoHeight);
    }


    /**
     * Video playing in portrait mode or not
     */
    public boolean isTall() {
       // Square sizes and the unset 0x0 size count as not tall.
       return videoHeight>videoWidth;
    }

    /**
     * Sets the video scaling mode
     */
    public void applyScaleMode() {
        // Reapplies the stored mode without advancing it, updating both the view's scale type and
        // the button icon.
        switch (scaleMode) {
            case FIT_TO_SCREEN:
                useFitToScreen();
                break;
            case CROP:
                useCrop();
                break;
            case STRETCH:
                useStretch();
                break;
            case _100P:
                useScale100p();
                break;
        }

    }

    /**
     * Cycles through different scale modes
     */
    public void cycleScaleMode() {
        // Reset zoom
        activity.gestureControls.resetZoom();
        // The pending hide is cancelled and the indicator shown, so the mode name stays visible
        // until the hide is rescheduled at the end.
        activity.controlsHider.cancelHideLevelIndicator();
        activity.windowController.updateLevelIndicator(true);

        // Only text is used for this notice, so the level icon is hidden.
        activity.viewHolder.notification.levelIcon.setVisibility(View.GONE);

        // Each setter updates scaleMode, so the label switch below reads the newly applied mode.
        switch (scaleMode) {
            case FIT_TO_SCREEN:
                useCrop();
                break;
            case CROP:
                useStretch();
                break;
            case STRETCH:
                useScale100p();
                break;
            case _100P:
                useFitToScreen();
                break;
        }

        switch (scaleMode){

            case FIT_TO_SCREEN:
                activity.viewHolder.notification.levelText.setText(activity.getString(StringResources.fit_to_screen));
                break;
            case CROP:
                activity.viewHolder.notification.levelText.setText(activity.getString(StringResources.crop));
                break;
            case STRETCH:
                activity.viewHolder.notification.levelText.setText(activity.getString(StringResources.stretch));
                break;
            case _100P:
                activity.viewHolder.notification.levelText.setText(activity.getString(StringResources._100p));
                break;
        }


        // Preserve scale mode
        activity.preferences.setAspectRatio(scaleMode);
        // Reconfirm reset timer
        activity.controlsHider.scheduleHideLevelIndicator();
    }

    /**
     * Stored through preferences as the aspect ratio; the cycle order comes from cycleScaleMode,
     * not from the declaration order.
     */
    public enum ScaleMode{
        FIT_TO_SCREEN,
        CROP,
        STRETCH,
        _100P
    }
}
