/*
 * Looks up the player screen's widgets from one root view and holds them in public fields so other
 * code can reach them directly. The constructor finds the top-level widgets and builds the three
 * inner groups from the same root. Each inner class is non-static, so it exists only inside a
 * PlayerViews. After construction, bindListeners sends the button clicks to the activity and
 * setupToolbar installs the toolbar.
 */
package app.media.player.views;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.resources.ViewIds;
import in.sybetia.vidplayer.Activity.BaseVideoActivity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class PlayerViews {

    public Toolbar toolbar;
    public TextView toolbarTitle;
    public NotificationViews notification;
    public DashboardViews dashboard;
    public WalkthroughViews walkthrough;

    /**
     * Found with ViewIds.unlock, so it is a different widget from dashboard.lockButton, which is
     * found with ViewIds.lock.
     */
    public ImageButton lockButton;
    public ImageButton rotateButton;
    public FrameLayout content;
    public ProgressBar progressBar;
    public View touchpad;
    public View filter;
    public Button disabler;

    /**
     * Every lookup searches rootView, so it must be the inflated player layout. findViewById
     * returns null for an id the layout lacks, and the casts let that null through, so the failure
     * only shows up when the field is first used.
     */
    public PlayerViews(View rootView) {
        toolbar = (Toolbar) rootView.findViewById(ViewIds.toolbar);
        toolbarTitle = (TextView) rootView.findViewById(ViewIds.toolbar_title);
        LinearLayout linearTool = (LinearLayout) rootView.findViewById(ViewIds.frame_toolbar);
        dashboard = new DashboardViews(rootView);
        notification = new NotificationViews(rootView);
        walkthrough = new WalkthroughViews(rootView);
        lockButton = (ImageButton) rootView.findViewById(ViewIds.unlock);
        rotateButton = (ImageButton) rootView.findViewById(ViewIds.rotate);
        content = (FrameLayout) rootView.findViewById(ViewIds.content);
        progressBar = (ProgressBar) rootView.findViewById(ViewIds.progress_bar);
        touchpad = rootView.findViewById(ViewIds.touchpad);
        filter = rootView.findViewById(ViewIds.filter);
        TextView mSubTitle = rootView.findViewById(ViewIds.subtitle);
        disabler = rootView.findViewById(ViewIds.disabler);
    }

    /**
     * The activity is the View.OnClickListener for all seven buttons, so its one onClick must tell
     * them apart by view, and both lock buttons reach the same handler. It must run after the
     * constructor; any of these fields left null throws a NullPointerException here.
     */
    public void bindListeners(BaseVideoActivity activity) {
        rotateButton.setOnClickListener(activity);
        dashboard.lockButton.setOnClickListener(activity);
        lockButton.setOnClickListener(activity);
        dashboard.playButton.setOnClickListener(activity);
        dashboard.nextButton.setOnClickListener(activity);
        dashboard.prevButton.setOnClickListener(activity);
        dashboard.fullScreenButton.setOnClickListener(activity);
    }

    /**
     * The toolbar found by the constructor is made the action bar before the two calls on it.
     */
    public void setupToolbar(BaseVideoActivity activity) {
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Groups the playback dashboard's widgets: the seek bar, the two time labels, and the
     * transport, lock and full-screen buttons. container holds the whole group.
     */
    public class DashboardViews {

        public View statusView;
        public LinearLayout container;
        public TextView currentTimeText;
        public TextView endTimeText;
        public SeekBar seekBar;
        public ImageButton lockButton;
        public ImageButton playButton;
        public ImageButton prevButton;
        public ImageButton nextButton;
        public ImageButton fullScreenButton;

        public DashboardViews(View rootView) {
            container = (LinearLayout) rootView.findViewById(ViewIds.dashboard);
            statusView = rootView.findViewById(ViewIds.status_view);
            lockButton = (ImageButton) rootView.findViewById(ViewIds.lock);
            prevButton = (ImageButton) rootView.findViewById(ViewIds.prev);
            playButton = (ImageButton) rootView.findViewById(ViewIds.play);
            nextButton = (ImageButton) rootView.findViewById(ViewIds.next);
            fullScreenButton = (ImageButton) rootView.findViewById(ViewIds.fullScreen);
            currentTimeText = (TextView) rootView.findViewById(ViewIds.currentTime);
            endTimeText = (TextView) rootView.findViewById(ViewIds.endTime);
            seekBar = (SeekBar) rootView.findViewById(ViewIds.seekbar);
        }
    }

    /**
     * Groups a level overlay made of a text and an icon; container shows or hides the overlay as a
     * whole.
     */
    public class NotificationViews {

        public LinearLayout container;
        public TextView levelText;
        public ImageView levelIcon;

        public NotificationViews(View rootView) {
            container = (LinearLayout) rootView.findViewById(ViewIds.notification);
            levelText = (TextView) rootView.findViewById(ViewIds.level);
            levelIcon = (ImageView) rootView.findViewById(ViewIds.level_icon);
        }
    }

    /**
     * layout is reachable only through setVisible, while okButton stays public so a caller can
     * attach its own listener.
     */
    public class WalkthroughViews {
        private RelativeLayout layout;
        public Button okButton;

        public WalkthroughViews(View rootView) {
            layout = (RelativeLayout) rootView.findViewById(ViewIds.rl_walkthrough);
            okButton = (Button) rootView.findViewById(ViewIds.ok);
        }

        /**
         * GONE rather than INVISIBLE, so the hidden walkthrough takes no space in the layout.
         */
        public void setVisible(boolean visible) {
            layout.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
