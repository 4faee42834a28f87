/*
 * Runs the subtitle menu flow: loading, choosing a local file, searching and downloading online,
 * and adjusting the delay. startLoadTask passes this object to a SubtitleLoadTask. onTrigger opens
 * the subtitle dialog, whose download button opens the search dialog; its search button creates a
 * SubtitleSearchController, which reports back through onSubtitlesFound. Choosing a result calls
 * onSubtitleChosen, which downloads through the same controller, and onSubtitleFileLoaded then
 * applies the file if the setting allows it. Dialogs, the search input and the query are held in
 * fields because each step is called back from the step before.
 */
package app.player.controls;

import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources.DimenIds;
import com.extraplayer.extraplayer.R;
import app.resources.StringResources;
import app.resources.ViewIds;
import app.ui.adapter.FileBrowserAdapter;
import app.ui.adapter.SubtitleDownloadAdapter;
import app.player.gesture.HoldRepeatTouchListener;
import app.player.control.FileListener;
import app.player.control.SubtitleLoadListener;
import app.player.control.Trigger;
import app.ui.task.SubtitleLoadTask;
import app.ui.task.SubtitleSearchController;
import database.PlayerSettings;
import app.media.ui.TimeUtils;
import app.media.ui.UiUtils;

import in.sybetia.vidplayer.Activity.BaseVideoActivity;
import in.sybetia.vidplayer.asyncsubtitles.Subtitle;

import java.io.File;
import java.util.ArrayList;

public class SubtitleSelectListener implements Trigger, View.OnClickListener, SubtitleLoadListener {

    /**
     * Set in showSearchDialog and read in startSearch, so startSearch requires the search dialog
     * to have been shown first.
     */
    private EditText searchInput;

    private AlertDialog subtitleDialog;
    private AlertDialog downloadDialog;
    private AlertDialog searchDialog;

    /**
     * A new controller is made for each search. onSubtitleChosen reuses it for the download, so a
     * result can be chosen only after a search has run.
     */
    private SubtitleSearchController searchController;
    private PlayerSettings settings;
    /**
     * This is the query actually sent. It is shown as the title of the download dialog, so after
     * an empty input it shows the video path.
     */
    private String searchQuery;
    private BaseVideoActivity activity;

    SubtitleSelectListener(BaseVideoActivity activity){
        this.activity = activity;
        this.settings = new PlayerSettings(activity);
    }

    /**
     * Strips everything from the last dot onward. "movie.part1.mkv" gives "movie.part1", and a
     * name with no dot is returned whole.
     */
    private String defaultSearchQuery(){
        return (activity.currentVideo.getName().contains(".") ?
                activity.currentVideo.getName().substring(0, activity.currentVideo.getName().lastIndexOf(".")) : activity.currentVideo.getName());
    }

    private void showSearchDialog(){
        // The subtitle dialog from onTrigger is dismissed here, so this path needs onTrigger to
        // have run first.
        subtitleDialog.dismiss();
        searchDialog = UiUtils.createTransparentDialog(activity, R.layout.popup_search_subtitles, Gravity.CENTER);
        searchDialog.show();

        TextView searchButton = (TextView) searchDialog.findViewById(ViewIds.search);
        searchInput = (EditText) searchDialog.findViewById(ViewIds.editText);
        // Prefilled with the file name without its extension.
        searchInput.setText(defaultSearchQuery());
        searchButton.setOnClickListener(this);
    }

    private void startSearch(){
        searchDialog.dismiss();
        searchQuery = searchInput.getText().toString();
        // Empty input searches by the video file itself: its hash, its name and its title.
        if (searchQuery.equals("")){
            searchQuery = activity.currentVideo.getPath();
        }

        searchController = new SubtitleSearchController(
                activity, activity.currentVideo, searchQuery, this);
        searchController.startSearch();
    }

    void showSyncDialog(){
        AlertDialog dialog = UiUtils.createTransparentDialog(activity, R.layout.popup_sync_subtitles, Gravity.BOTTOM|Gravity.RIGHT);
        dialog.show();
        final TextView syncLabel = (TextView) dialog.findViewById(ViewIds.text);
        FloatingActionButton increment = (FloatingActionButton) dialog.findViewById(ViewIds.plus);
        FloatingActionButton decrement = (FloatingActionButton) dialog.findViewById(ViewIds.minus);
        // The delay is stored on the video.
        syncLabel.setText(TimeUtils.formatSeconds(activity.currentVideo.getSubtitleDelay()));
        increment.setOnTouchListener(new HoldRepeatTouchListener(activity){
            @Override
            public void onHoldTick(View view) {
                // Each hold tick moves the delay by one sync quanta in the given direction.
                adjustSubtitleDelay(syncLabel, true);
            }
        });
        decrement.setOnTouchListener(new HoldRepeatTouchListener(activity){
            @Override
            public void onHoldTick(View view) {
                adjustSubtitleDelay(syncLabel, false);

            }
        });
    }

    /* Listeners for event callbacks */

    @Override
    public void onClick(View view){
        /* Opens the subtitle search dialog */
        if (view.getId() == ViewIds.download) {
            showSearchDialog();
        }
        /* Starts the online subtitle search */
        if (view.getId() == ViewIds.search) {
            startSearch();
        }
    }

    void startLoadTask() {
        new SubtitleLoadTask(activity, activity.currentVideo, this).execute();
    }

    public void onSubtitleChosen(Subtitle subtitle) {
        downloadDialog.dismiss();
        // The download lands next to the video, under the video's name with ".srt". For example,
        // /videos/a.b.mkv gives /videos/a.b.srt.
        String subDestinationPath =  activity.currentVideo.getFile().getParent() + File.separator
                + defaultSearchQuery() + ".srt";
        UiUtils.logError("Destination path for subtitle download " + subDestinationPath);
        UiUtils.showToast(activity, activity.getString(StringResources.downloading_subtitles));
        searchController.downloadSubtitle(subDestinationPath, subtitle);
    }

    private void adjustSubtitleDelay(TextView syncLabel, boolean increase){
        // The delay is read from the video on every tick, so the steps accumulate on the stored
        // value. Starting at 0 with a quanta of q, two increments give 2q. No bound is applied, so
        // the delay can go negative.
        int sub_delay = activity.currentVideo.getSubtitleDelay();
        if (increase){
            sub_delay += (activity.getResources().getInteger(DimenIds.subtitles_sync_quanta));
        } else {
            sub_delay -= (activity.getResources().getInteger(DimenIds.subtitles_sync_quanta));
        }

        syncLabel.setText(TimeUtils.formatSeconds(sub_delay));
        // The new delay is applied to the player at once and also stored on the video, which
        // showSyncDialog reads the next time it opens.
        activity.videoView.setSubDelay(sub_delay);
        activity.currentVideo.setSubtitleDelay(sub_delay);
    }


    @Override
    public void onTrigger() {
        // No dialog is created for an activity that is finishing, since its window is going away.
        if (activity.isFinishing()) {
            return;
        }
        subtitleDialog = UiUtils.createTransparentDialog(activity, R.layout.popup_subtitles, Gravity.CENTER);
        subtitleDialog.show();

        SwitchCompat enableSubSwitch = (SwitchCompat) subtitleDialog.findViewById(ViewIds.switchSubtitles);
        final TextView tvSubtitle = (TextView) subtitleDialog.findViewById(ViewIds.tv_subtitle);
        final RecyclerView recyclerView = (RecyclerView) subtitleDialog.findViewById(ViewIds.recyclerView);
        TextView download = (TextView) subtitleDialog.findViewById(ViewIds.download);
        download.setOnClickListener(this);

        /* Initialize the enable subtitles switch and set its state according to
            * whether subtitles should be enabled or not.
        */
        enableSubSwitch.setChecked(activity.preferences.isSubtitlesEnabled());
        File subtitleFile = activity.currentVideo.getSubtitleFile();
        // The label shows the file name only when a subtitle file is set and still exists on disk.
        if (subtitleFile != null && subtitleFile.exists()) {
            tvSubtitle.setText(subtitleFile.getName());
        }
        enableSubSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isSubtitleEnabled) {
                // The preference is written before loadSubtitleFile is called, because that method
                // returns early while subtitles are disabled; in the other order, turning the
                // switch on would load nothing.
                activity.preferences.setSubtitlesEnabled(isSubtitleEnabled);
                if (!isSubtitleEnabled) {
                    activity.subtitleManager.clearSubtitles();
                } else {
                    activity.subtitleManager.loadSubtitleFile(activity.currentVideo.getSubtitleFile());
                }
            }
        });
        File rootFolder = activity.currentVideo.getParentDir();
        // The file browser starts in the video's own folder.
        recyclerView.setAdapter(new FileBrowserAdapter(activity, recyclerView, activity.currentVideo, rootFolder, new FileListener() {
            @Override
            public void onFileSelected(File file) {
                applySubtitleFile(file);
                subtitleDialog.dismiss();
            }
        }));
    }

    private void applySubtitleFile(File file){
        // The old subtitles are cleared before the new file loads. The delay is reset to 0 because the old
        // offset belonged to the previous file.
        activity.subtitleManager.clearSubtitles();
        activity.currentVideo.setSubtitleFile(file);
        activity.currentVideo.setSubtitleDelay(0);
        activity.videoView.setSubDelay(0);
        activity.subtitleManager.loadSubtitleFile(activity.currentVideo.getSubtitleFile());
    }

    @Override
    public void onSubtitlesFound(boolean success, String message,
                                                      ArrayList<Subtitle> subtitleArrayList) {
        // The download dialog opens only for a successful search with at least one result.
        if(success && subtitleArrayList != null && subtitleArrayList.size() >= 1){
            if(activity.isFinishing()) {
                return;
            }
            // Like the dialog, this call is skipped when the activity is finishing, because of the
            // return just above.
            activity.releaseInterstitial();
            downloadDialog = UiUtils.createTransparentDialog(activity, R.layout.popup_subtitle_download, Gravity.CENTER);
            downloadDialog.show();
            final TextView name = (TextView) downloadDialog.findViewById(ViewIds.name);
            RecyclerView recyclerView = (RecyclerView) downloadDialog.findViewById(ViewIds.recyclerView);
            name.setText(searchQuery);
            // The adapter gets this listener, so a tapped result comes back through
            // onSubtitleChosen.
            recyclerView.setAdapter(new SubtitleDownloadAdapter(this, activity, subtitleArrayList));
        }else {
            // An empty non-null list replaces the message with the no-subtitles text, even when
            // success was true. A null list keeps the message from the search.
            if(subtitleArrayList != null && subtitleArrayList.size() < 1){
                message = activity.getString(StringResources.msg_no_subtitles);
            }
            UiUtils.showToast(activity, message);
        }
    }

    @Override
    public void onSubtitleFileLoaded(boolean success, File subtitleFile) {
        if(activity.isFinishing()) {
            return;
        }
        // A failed download keeps the current subtitles and their delay.
        if(!success){
            UiUtils.showToast(activity, activity.getString(StringResources.download_failed));
            return;
        }
        // A downloaded file replaces the current subtitles, and resets their delay to 0, only when
        // the setting to apply subtitles after download is on; otherwise it is just saved next to
        // the video.
        if (settings.isApplySubtitlesAfterDownload()){
            applySubtitleFile(subtitleFile);
        }
    }
}
