/*
 * Looks up, once, every view the bottom-sheet player uses and keeps them in fields, so
 * BottomSheetPlayer never searches the hierarchy again. The constructor searches the whole sheet
 * for the full layout's views and hands the mini bar container to MiniPlayerViews, which searches
 * only inside it. Both layouts use the same ids (title, play, imageView), so the mini bar's views
 * are told apart by scoping the search to bottomView.
 */
package in.sybetia.audioplayer.Player.BottomSheet;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.res.ViewIds;

/**
 * Holds references to all the relevant view within the container.
 */

public class PlayerViews {
    // minified layout
    public View bottomView;
    public MiniPlayerViews miniPlayer;

    // media full sized layout
    public View root;
    /**
     * Package-private, unlike the other fields, so only code in this package reads it.
     */
    ImageView blurryImage;

    public Toolbar toolbar;
    public ImageView imageView;
    public TextView titleView;
    public TextView currentTime;
    public TextView endTime;
    public SeekBar seekBar;
    public ImageButton shuffleButton;
    public ImageButton loopButton;
    public ImageButton prevButton;
    public ImageButton playButton;
    public ImageButton nextButton;


    PlayerViews(View root) {
        this.root = root;

        bottomView = root.findViewById(ViewIds.bottomView);
        miniPlayer = new MiniPlayerViews(bottomView);


        toolbar = root.findViewById(ViewIds.toolbar);
        blurryImage = root.findViewById(ViewIds.imageViewBlurry);
        imageView = root.findViewById(ViewIds.imageView);
        playButton = root.findViewById(ViewIds.play);
        nextButton = root.findViewById(ViewIds.next);
        prevButton = root.findViewById(ViewIds.prev);
        loopButton = root.findViewById(ViewIds.loop);
        shuffleButton = root.findViewById(ViewIds.shuffle);
        seekBar = root.findViewById(ViewIds.seekbar);
        currentTime = root.findViewById(ViewIds.currentTime);
        endTime = root.findViewById(ViewIds.endTime);
        titleView = root.findViewById(ViewIds.title);
    }

    /**
     * Inner, non-static class, so each instance belongs to a PlayerViews.
     */
    public class MiniPlayerViews {
        public ImageView art;
        public TextView title;
        public ImageButton playButton;
        public ProgressBar progressBar;

        MiniPlayerViews(View v) {
            art = v.findViewById(ViewIds.imageView);
            title = v.findViewById(ViewIds.title);
            playButton = v.findViewById(ViewIds.play);
            progressBar = v.findViewById(ViewIds.progressBar);
        }
    }
}
