/*
 * Shows the screenshots saved in the screenshot directory, files whose names end in jpg, newest
 * first in a recycler list, with a delete-all action in the menu. loadData rescans the folder each
 * time and shows either an empty message or a ScreenshotAdapter. The menu's clear item opens a
 * confirmation dialog whose OK action runs DeleteTask over the whole list. When deletion ends, a
 * snackbar reports the outcome and the fragment is detached and reattached so its view and list
 * are rebuilt.
 */
package app.ui.fragment;

import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentTransaction;

import com.extraplayer.extraplayer.R;
import com.extraplayer.extraplayer.Activity.HomeScreen;
import com.google.android.material.snackbar.Snackbar;

import in.sybetia.colorify.Colorify;

import app.adapters.ScreenshotAdapter;
import app.files.actions.UiHelper;
import app.listeners.DeleteListener;
import app.media2.MediaActions;
import app.settings.MessageHost;
import app.tasks.DeleteTask;
import app.ui.base.RecyclerFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ScreenshotsFragment extends RecyclerFragment<ScreenshotAdapter> {

    /**
     * Holds the files from the last scan; the delete action removes this whole list, not a
     * selection.
     */
    private ArrayList<File> screenshotFiles = new ArrayList<>();
    private MenuItem deleteMenuItem;

    private void showDeleteDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(
                getActivity(),
                Colorify.getAlertDialogTheme(getActivity())
        ));

        builder.setCancelable(true);
        builder.setTitle(getString(R.string.delete_screenshots));
        builder.setMessage(getString(R.string.msg_delete_screenshos));

        // Positive Action
        builder.setPositiveButton(getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Start Delete Task
                        DeleteTask deleteTask = new DeleteTask(getActivity(), screenshotFiles,
                                new DeleteListener() {
                                    @Override
                                    public void onDeleteFinished(boolean hasFailure) {

                                        ((MessageHost) getActivity()).showSnackbar(getString(hasFailure ? R.string.error_deleting : R.string.deleted), Snackbar.LENGTH_SHORT);

                                        // Detaching and reattaching this fragment rebuilds its
                                        // view, so the list reflects the deletion. They are two
                                        // transactions: the fragment library skips the pair in one.
                                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                        fragmentTransaction.detach(ScreenshotsFragment.this);
                                        fragmentTransaction.commitNow();
                                        fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                        fragmentTransaction.attach(ScreenshotsFragment.this);
                                        fragmentTransaction.commit();
                                    }
                                });
                        deleteTask.setTitle(getString(R.string.deleting));
                        deleteTask.execute();
                    }
                });

        // Negative Action
        builder.setNegativeButton(getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }
        );

        AlertDialog dialog = builder.create();
        dialog.show();

        //Alter Ok and Cancle Text Color of Dialog
        UiHelper theme = new UiHelper();
        int accentColor = theme.getAccentColor(getActivity());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(accentColor);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(accentColor);
    }

    @Override
    protected void onViewReady(View view) {
        super.onViewReady(view);

        // Without this, onCreateOptionsMenu never runs and deleteMenuItem stays null.
        setHasOptionsMenu(true);
        getStateView().getImage().setPadding(20, 20, 20, 20);
        getStateView().setImageTint(getActivity(), R.color.gray);
        getStateView().setImageResource(R.drawable.image_big);
    }

    @Override
    protected void loadData() {

        // Cleared first because loadData runs again on every reload and after each reattach.
        screenshotFiles.clear();

        File folder = new File(MediaActions.SCREENSHOT_DIRECTORY);

        if (folder.exists()) {
            File[] files = folder.listFiles();
            // listFiles returns null when the path is not a readable directory, in which case no
            // files are added.
            if (files != null) {
                for (File f : files) {
                    // The match is case-sensitive and needs no dot, so a name ending in JPG or
                    // jpeg is skipped while one ending in xjpg is kept.
                    if (f.getName().endsWith("jpg")) {
                        screenshotFiles.add(f);
                    }
                }
            }
            // Arguments are swapped for newest first: a file modified at 2000 ms sorts before one
            // modified at 1000 ms.
            Collections.sort(screenshotFiles, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    return Long.compare(f2.lastModified(), f1.lastModified());
                }
            });
        }
        // A missing folder also reaches this check, with an empty list, and gets the
        // no-screenshots message.
        if (screenshotFiles.size() < 1) {
            showMessageWithRetry(false,
                    getActivity().getString(R.string.no_screenshots), false);
        } else {
            showContent(true);
            setAdapter(new ScreenshotAdapter(getActivity(), screenshotFiles, deleteMenuItem));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
        // Clears inherited items so only this fragment's menu shows.
        menu.clear();
        inflater.inflate(R.menu.screenshos_menu, menu);
        deleteMenuItem = menu.findItem(R.id.action_clear);
        // Made visible in every case, even before any screenshots have been found.
        deleteMenuItem.setVisible(true);

        HomeScreen homeScreen = (HomeScreen) getActivity();
        int menuIconColor = getResources().getColor(Colorify.getForegroundColor(getActivity()));
        homeScreen.tintMenuItem(deleteMenuItem, menuIconColor);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_clear) {
            showDeleteDialog();
        }
        // Unlike the history list, selections are also passed to the base class.
        return super.onOptionsItemSelected(item);
    }
}
