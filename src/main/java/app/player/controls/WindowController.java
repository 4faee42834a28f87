/*
 * Drives the video activity's window and on-screen controls: system bar flags, requested
 * orientation, display-cutout mode, the locked state, a level overlay, a resume prompt and the
 * touchpad margins. Its methods reach widgets through activity.viewHolder and settings through
 * activity.preferences, and they hand hide timing to activity.controlsHider. The shared state is
 * activity.controlsLocked: toggleControls branches on it, and setLocked writes it only after its
 * own calls. setupFullscreen does first setup, and setControlsVisible reapplies the bar flags each
 * time the controls change.
 */
package app.player.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.extraplayer.extraplayer.R;
import app.resources.StringResources;
import app.resources.ViewIds;
import app.media.ui.UiUtils;
import app.player.control.VisibilityListener;
import in.sybetia.vidplayer.Activity.BaseVideoActivity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class WindowController {

    private BaseVideoActivity activity;
    private Window window;
    /**
     * Assigned by showResumeDialog and read back by its button listeners to find the checkbox; it
     * stays null until that method runs.
     */
    private AlertDialog resumeDialog = null;

    public WindowController(BaseVideoActivity activity) {
        this.activity = activity;
        this.window = activity.getWindow();
    }

    /**
     * True unless the device reports both a Back and a Home key; adjustForNavigationBar changes
     * margins only in that case.
     */
    private boolean lacksHardwareKeys() {
        return !(KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK) && KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME));
    }

    /**
     * While locked, only the unlock button flips and the dashboard is left alone. Otherwise the
     * container's visibility decides: GONE shows the controls, and any other value, INVISIBLE
     * included, hides them.
     */
    void toggleControls() {
        if (activity.controlsLocked) {

            if (activity.viewHolder.lockButton.getVisibility() == GONE) {
                activity.viewHolder.lockButton.setVisibility(VISIBLE);
                activity.controlsHider.restartHideLockButton();
            } else {
                activity.viewHolder.lockButton.setVisibility(GONE);
                activity.controlsHider.cancelHideLockButton();
            }

        }

        else if (activity.viewHolder.dashboard.container.getVisibility() == GONE) {
            setControlsVisible(true);
            activity.controlsHider.restartHideControls();
        }
        else {
            setControlsVisible(false);
            activity.controlsHider.cancelHideControls();
        }
    }

    /**
     * UNSPECIFIED is first turned into SENSOR_PORTRAIT, so it ends as SENSOR_LANDSCAPE. Every
     * value other than those two, plain PORTRAIT included, becomes SENSOR_PORTRAIT.
     */
    public void toggleOrientation() {
        int requestedOrientation = activity.getRequestedOrientation();
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        activity.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Before Lollipop, requestWindowFeature must run before the activity sets its content, or the
     * platform throws. The cutout mode changes only on P or later with the notch preference on,
     * and every path ends by requesting sensor landscape.
     */
    public void setupFullscreen() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(activity.getResources().getColor(R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(R.color.player_content));
        } else {
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) && (activity.preferences.isDrawBehindNotch())) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }

        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @SuppressLint("InlinedApi")
    public void setControlsVisible(boolean visible) {
        int visibility = visible ? VISIBLE : GONE;

        activity.viewHolder.dashboard.container.setVisibility(visibility);
        activity.viewHolder.rotateButton.setVisibility(visibility);
        activity.viewHolder.dashboard.statusView.setVisibility(visibility);

        if (visible) {
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().show();
            }
            // The shown state leaves out SYSTEM_UI_FLAG_FULLSCREEN, so the status bar can appear
            // with the controls while navigation stays hidden. IMMERSIVE_STICKY in both states
            // makes a swipe reveal the bars only briefly.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().hide();
            }
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) && activity.preferences.isDrawBehindNotch()) {
            // Showing the controls switches to DEFAULT so content leaves the cutout area, and
            // hiding them returns to SHORT_EDGES as set by setupFullscreen. With
            // isExitNotchDashboard off, the mode is left unchanged.
            if (activity.preferences.isExitNotchDashboard()) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.layoutInDisplayCutoutMode = !visible ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
                window.setAttributes(attributes);
            }
        }
        applyBottomMargin(visible);
    }

    /**
     * Gives the view from videoView.getSubView() a bottom margin equal to the dashboard's height
     * when visible, and 0 when hidden. getHeight reports the last laid-out height, so a dashboard
     * just switched from GONE may still report 0. A failure such as a layout params cast is
     * printed, and the margins are left as they were.
     */
    private void applyBottomMargin(boolean visible) {
        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.videoView.getSubView().getLayoutParams();
            layoutParams.setMargins( 0, 0, 0, visible ? activity.viewHolder.dashboard.container.getHeight() : 0);
            activity.videoView.getSubView().setLayoutParams(layoutParams);
        }catch (Exception e){e.printStackTrace();}
    }

    public void setLocked(boolean locked) {
        // Locking shows only the unlock button, restarts its hiding through controlsHider and
        // hides the rest of the controls.
        if (locked) {
            activity.viewHolder.lockButton.setVisibility(VISIBLE);
            activity.controlsHider.restartHideLockButton();
            setControlsVisible(false);
        } else {
            // The order matters here. controlsLocked is still true while toggleControls runs, so
            // that call takes its lock branch and hides the lock button that was just made
            // visible. Setting the flag first would toggle the dashboard instead.
            activity.viewHolder.lockButton.setVisibility(VISIBLE);
            activity.controlsHider.cancelHideLockButton();
            toggleControls();
        }
        activity.controlsLocked = locked;
    }

    /**
     * Clears the text and icon and makes the icon view visible before the container is shown or
     * hidden, so any level content must be set after this call.
     */
    void updateLevelIndicator(boolean visible) {
        activity.viewHolder.notification.levelText.setText("");
        activity.viewHolder.notification.levelIcon.setImageDrawable(null);
        activity.viewHolder.notification.levelIcon.setVisibility(VISIBLE);
        activity.viewHolder.notification.container.setVisibility(visible ? VISIBLE : GONE);
    }


    /**
     * The dialog ignores Back and outside touches, so it closes only through a button. If the
     * checkbox is ticked, the first listener stores "1" and the second stores "2". Then
     * listener.onChoice gets false from the first and true from the second.
     */
    public void showResumeDialog(final VisibilityListener listener) {

        resumeDialog = UiUtils.createConfirmDialog(
                activity,
                R.layout.popup_resume,
                activity.getString(StringResources.resume),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        CheckBox checkBox = (CheckBox) resumeDialog.findViewById(ViewIds.checkbox);
                        if (checkBox != null) {
                            if (checkBox.isChecked()) {
                                activity.preferences.setResumeFromLastLocation("1");
                            }
                        }
                        listener.onChoice(false);
                    }
                },
                activity.getString(StringResources.start_over),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        CheckBox checkBox = (CheckBox) resumeDialog.findViewById(ViewIds.checkbox);
                        if (checkBox != null) {
                            if (checkBox.isChecked()) {
                                activity.preferences.setResumeFromLastLocation("2");
                            }
                        }
                        listener.onChoice(true);
                    }
                }
        );
        resumeDialog.setCanceledOnTouchOutside(false);
        resumeDialog.setCancelable(false);
        resumeDialog.show();

        // The colors are set after show because getButton returns null until the dialog has been
        // created.
        int accent = UiUtils.getAccentColor(activity);
        resumeDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(accent);
        resumeDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(accent);
    }

    // Keeps the touchpad clear of an on-screen navigation bar.
    public void adjustForNavigationBar() {
        if (lacksHardwareKeys()) {
            int orientation = activity.getRequestedOrientation();
            int navbarHeight = getNavigationBarHeight(activity);

            // In multi-window mode on N or later, no space is reserved.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) && activity.isInMultiWindowMode()) {
                navbarHeight = 0;
            }

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.viewHolder.touchpad.getLayoutParams();

            // Any requested orientation other than the two portrait values, UNSPECIFIED included,
            // puts the margin on the right. With a 126 px bar, SENSOR_LANDSCAPE gives margins 0,
            // 0, 126, 0 and SENSOR_PORTRAIT gives 0, 0, 0, 126.
            if (orientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT &&
                    orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                layoutParams.setMargins(0, 0, navbarHeight, 0);
            } else {
                layoutParams.setMargins(0, 0, 0, navbarHeight);
            }
            activity.viewHolder.touchpad.setLayoutParams(layoutParams);
        }
    }

    /**
     * getIdentifier returns 0 when the platform has no navigation_bar_height dimension, and the
     * result then stays 0. Otherwise the result is that resource's size, whether or not a bar is
     * showing.
     */
    private int getNavigationBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
