/*
 * Shows the playback history stored in VideoDatabase in a recycler list: either the full history
 * or, when the is_network_history argument is set, at most five entries whose path begins with
 * http. onAttach reads that argument, onViewReady creates the database and settings helpers before
 * the base reload calls loadData, and HistoryLoadTask queries and orders the entries off the main
 * thread. Its onPostExecute then chooses between a history-disabled message, an empty message and
 * the list. The clear menu item opens a confirmation dialog whose OK action trims or empties the
 * table and reloads.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.extraplayer.extraplayer.R;
import com.extraplayer.extraplayer.Activity.HomeScreen;

import app.adapters.VideoAdapter;
import app.files.actions.UiHelper;
import app.media.MediaItem;
import app.ui.base.RecyclerFragment;
import database.PlayerSettings;
import database.VideoDatabase;

import in.sybetia.colorify.Colorify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class HistoryFragment extends RecyclerFragment<VideoAdapter> {

    public VideoDatabase historyDatabase;
    public PlayerSettings playerSettings;
    /**
     * Used only for the network history: the LIKE pattern keeps any path starting with http, such
     * as https ones too, newest history_id first, capped at five rows.
     */
    String historyQuery = " WHERE path LIKE \"http%\" ORDER BY history_id DESC LIMIT 5";
    private Menu optionsMenu;
    private ArrayList<MediaItem> historyItems = new ArrayList<>();
    /**
     * Stays false, meaning the full history, when no arguments bundle is set.
     */
    private boolean networkHistory = false;
    private MenuItem clearMenuItem;

    private void showClearDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(
                getActivity(),
                Colorify.getAlertDialogTheme(getActivity())
        ));

        builder.setCancelable(true);
        builder.setTitle(getString(networkHistory ? R.string.clear_recent : R.string.clear_history));
        builder.setMessage(getString(R.string.msg_clear_history));

        builder.setPositiveButton(getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (networkHistory) {
                            // The network view trims with the same limit of five as historyQuery,
                            // while the full view empties the whole videos_history table.
                            historyDatabase.trimHistory(5);
                        } else {
                            historyDatabase.clearTable("videos_history");
                        }
                        reloadHistory();
                    }
                }
        );
        builder.setNegativeButton(getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }
        );

        AlertDialog dialog = builder.create();
        dialog.show();

        //** Alter Ok and Cancel Text Color of Dialog
        UiHelper theme = new UiHelper();
        // AlertDialog buttons exist only once the dialog is shown, so the accent color is applied
        // after show(); getButton returns null before that.
        int accentColor = theme.getAccentColor(getActivity());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(accentColor);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(accentColor);
    }

    @Override
    protected void loadData() {
        new HistoryLoadTask().execute();
    }

    public void reloadHistory() {
        // Queries the history again, so the list shows the table as it is now.
        reload();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu never runs and clearMenuItem and optionsMenu, which
        // onPostExecute uses, stay null.
        setHasOptionsMenu(true);
    }

    @Override
    protected void onViewReady(View view) {
        // Both helpers need the attached context, so they are created here and not at field init,
        // and before super.onViewReady, whose reload starts the load task that uses them.
        historyDatabase = new VideoDatabase(getActivity());
        playerSettings = new PlayerSettings(getActivity());
        super.onViewReady(view);

        getStateView().getImage().setPadding(20, 20, 20, 20);
        getStateView().setImageTint(getActivity(), R.color.gray);
        getStateView().setImageResource(R.drawable.history_big);
        getRecyclerView().setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Bundle b = getArguments();
        if (b != null) {
            networkHistory = b.getBoolean("is_network_history");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
        // Clears items added by the activity or parent so only the history menu remains.
        menu.clear();
        inflater.inflate(R.menu.history_menu, menu);

        clearMenuItem = menu.findItem(R.id.action_clear);
        HomeScreen homeScreen = (HomeScreen) getActivity();
        int menuIconColor = getResources().getColor(Colorify.getForegroundColor(getActivity()));
        homeScreen.tintMenuItem(clearMenuItem, menuIconColor);
        optionsMenu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_clear) {
            showClearDialog();
        }
        // Returns true for every item, so any selection counts as handled here and is not
        // dispatched further.
        return true;
    }

    private class HistoryLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // The full view passes an empty clause; the network view passes historyQuery.
            historyItems = historyDatabase.queryHistory(networkHistory ? historyQuery : "");

            // Reordered newest first by last played time, after the database's own order.
            Collections.sort(historyItems, new Comparator<MediaItem>() {
                @Override
                public int compare(MediaItem o1, MediaItem o2) {
                    return Long.compare(o2.getLastPlayedTime(), o1.getLastPlayedTime());
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);

            try {
                // Checked first, so with history turned off the disabled message shows even when
                // rows exist.
                if (!playerSettings.isKeepHistory()) {
                    showMessageWithRetry(false, getString(R.string.history_disabled), false);
                    return;
                }
                if (historyItems.size() < 1) {
                    // The empty case clears the whole menu, which removes the clear action when
                    // there is nothing to clear.
                    optionsMenu.clear();
                    showMessageWithRetry(false, getString(R.string.no_history), false);
                    return;
                } else {

                    clearMenuItem.setVisible(true);
                    getRecyclerView().setVisibility(View.VISIBLE);
                    setAdapter(new VideoAdapter(getActivity(), historyItems, clearMenuItem));
                    showContent(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
