/*
 * Runs the share, select-all, info, delete and rename actions on files picked in a list, each
 * through a themed AlertDialog. Every path ends by calling callback.onChanged(): on OK, cancel,
 * share, a cleared selection, or when a delete or rename finishes. Info and delete first add each
 * picked folder's direct children that the shared video store knows. They then give the list to
 * FolderSizeTask, which fills in the count and size fields later. Delete hands off to DeleteTask,
 * which reports back through onDeleteFinished on this object. Finished deletes and renames also
 * call refreshHome, so the context must be a HomeScreen.
 */
package app.files.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.extraplayer.extraplayer.Activity.AppController;
import com.extraplayer.extraplayer.Activity.HomeScreen;
import com.extraplayer.extraplayer.R;

import app.adapters.SelectableAdapter;
import app.info.ShareHelper;
import app.listeners.DeleteListener;
import app.listeners.FileActionCallback;
import app.media.AppLog;
import app.media.MediaItem;
import app.media.ui.TimeUtils;
import app.tasks.DeleteTask;
import app.tasks.FolderSizeTask;
import app.tasks.MediaInfoTask;
import app.ui.fragment.BaseListFragment;
import database.VideoDatabase;

import in.sybetia.colorify.Colorify;

import java.io.File;
import java.util.ArrayList;

public class FileActions implements DeleteListener {

  private Context context;
  /**
   * Told once an action ends, whether it succeeded, failed or was cancelled.
   */
  private FileActionCallback callback;
  /**
   * Read only by uiHelper.vibrate, which checks whether vibrations are on.
   */
  private Preferences prefs;
  private UiHelper uiHelper = new UiHelper();
  /**
   * Looked up by path in showInfo to get the subtitle, resolution and duration of a single file.
   */
  private VideoDatabase mediaInfoReader;

  public FileActions(Context context, Preferences prefs, FileActionCallback callback) {
    this.context = context;
    this.prefs = prefs;
    this.callback = callback;
    mediaInfoReader = new VideoDatabase(context);
  }

  /**
   * Walks depth-first and adds every entry below filePath, each folder just before its own
   * contents, in listFiles order. The root itself is not added, so rename adds it separately. A
   * plain file adds nothing.
   */
  private void collectFiles(File filePath, ArrayList<File> filePaths) {
    if (filePath.isDirectory()) {
      for (File file : filePath.listFiles()) {
        filePaths.add(file);
        if (file.isDirectory()) collectFiles(file, filePaths);
      }
    }
  }

  public void shareFiles(ArrayList<File> files) {
    // Any failure sends nothing and shows a toast; onChanged runs either way.
    ShareHelper.shareFiles(context, files, "*/*", context.getString(R.string.error_sharing));
    callback.onChanged();
  }

  // Selects all items, or clears the selection when all are already selected; returns the new count.
  public int updateSelection(final ArrayList<Boolean> selected, final SelectableAdapter adapter) {
    // An empty list leaves all true, so it counts as fully selected, returns 0 and notifies the
    // callback.
    boolean all = true;
    for (int i = 0; i < selected.size(); i++) {
      if (!selected.get(i)) {
        all = false;
        break;
      }
    }

    for (int i = 0; i < selected.size(); i++) {
      selected.set(i, !all);
    }

    // Example: three items with one unselected gives all false, so every item is set and 3 is
    // returned. If all three were already set they are cleared and 0 is returned.
    int selection = !all ? selected.size() : 0;

    // Only clearing the selection notifies the callback; selecting everything does not.
    if (selection == 0) {
      callback.onChanged();
    }

    adapter.notifyDataSetChanged();
    return selection;
  }

  /**
   * files must hold at least one entry, since files.get(0) is read on every path. The caller's
   * list is grown in place with matching folder children.
   */
  public void showInfo(final ArrayList<File> files) {
    // Taken before addMatchingFiles adds to the list, so the loop below visits only the entries
    // that were passed in.
    final int size = files.size();

    View layout = LayoutInflater.from(context).inflate(R.layout.info, null);
    LinearLayout ll_name, ll_type, ll_modified, ll_sub_file, ll_duration, ll_resolution, ll_bite_rate, ll_sample_rate, ll_frame_rate, ll_channel;
    ll_name = (LinearLayout) layout.findViewById(R.id.ll_name);
    ll_type = (LinearLayout) layout.findViewById(R.id.ll_type);
    ll_modified = (LinearLayout) layout.findViewById(R.id.ll_modified);
    ll_sub_file = (LinearLayout) layout.findViewById(R.id.ll_sub_file);
    ll_resolution = (LinearLayout) layout.findViewById(R.id.ll_resolution);
    ll_duration = (LinearLayout) layout.findViewById(R.id.ll_duration);
    ll_sample_rate = (LinearLayout) layout.findViewById(R.id.ll_sample_rate);
    ll_frame_rate = (LinearLayout) layout.findViewById(R.id.ll_frame_rate);
    ll_bite_rate = (LinearLayout) layout.findViewById(R.id.ll_bit_rate);
    ll_channel = (LinearLayout) layout.findViewById(R.id.ll_channels);

    TextView name, type, absolute_path, files_contains, size_here, modified_on, subtitle, resolution, duration, sample_rate, frame_rate, bite_rate, channel;

    name = (TextView) layout.findViewById(R.id.name);
    type = (TextView) layout.findViewById(R.id.format);
    absolute_path = (TextView) layout.findViewById(R.id.path);

    files_contains = (TextView) layout.findViewById(R.id.contains);

    size_here = (TextView) layout.findViewById(R.id.size);
    modified_on = (TextView) layout.findViewById(R.id.modified);
    subtitle = (TextView) layout.findViewById(R.id.sub_file);

    resolution = (TextView) layout.findViewById(R.id.resolution);
    duration = (TextView) layout.findViewById(R.id.duration);
    sample_rate = (TextView) layout.findViewById(R.id.sample_rate);
    frame_rate = (TextView) layout.findViewById(R.id.frame_rate);
    bite_rate = (TextView) layout.findViewById(R.id.bit_rate);
    channel = (TextView) layout.findViewById(R.id.channels);

    size_here.setText(context.getString(R.string.fetching));
    files_contains.setText(context.getString(R.string.fetching));

    // Only one regular file gets the per-file rows. Several entries, or a single folder, hide them
    // and show only the path, count and size.
    if (size <= 1 && !files.get(0).isDirectory()) {
      name.setText(files.get(0).getName());
      // The type is the text after the last dot: "clip.final.mp4" gives "mp4". A name with no dot
      // gives lastIndexOf -1, so substring(0) shows the whole name.
      type.setText(files.get(0).getName().substring(files.get(0).getName().lastIndexOf(".") + 1));
      modified_on.setText(TimeUtils.formatDate(files.get(0).lastModified()));
      MediaItem mediaItem = mediaInfoReader.findByPath(files.get(0).getPath());
      if (mediaItem != null) {
        if (mediaItem.getSubtitleFile() != null) {
          subtitle.setText(mediaItem.getSubtitleFile().getPath());
        } else {
          subtitle.setText("-");
        }

        resolution.setText(mediaItem.getResolution());
        // The stored duration is divided by 1000 before formatting, so 90500 becomes 90.
        duration.setText(TimeUtils.formatDuration(mediaItem.getDuration() / 1000));
        // Only a known video is read; for other files the rows keep the layout's "-".
        MediaInfoTask task = new MediaInfoTask(mediaItem, sample_rate, bite_rate, frame_rate, channel);
        task.execute();
      }
      absolute_path.setText(files.get(0).getPath());
    } else {
      ll_name.setVisibility(View.GONE);
      ll_type.setVisibility(View.GONE);
      ll_modified.setVisibility(View.GONE);
      ll_sub_file.setVisibility(View.GONE);
      ll_duration.setVisibility(View.GONE);
      ll_resolution.setVisibility(View.GONE);
      ll_bite_rate.setVisibility(View.GONE);
      ll_sample_rate.setVisibility(View.GONE);
      ll_frame_rate.setVisibility(View.GONE);
      ll_channel.setVisibility(View.GONE);

      // For a lone folder or a group of files this shows the folder that holds the first entry.
      absolute_path.setText(files.get(0).getParent());

    }
    // Adds the known media children of each picked folder, so FolderSizeTask counts them too.
    for (int i = 0; i < size; i++) {
      addMatchingFiles(files.get(i), files);
    }


    // Replaces the "fetching" text in both fields once it has the count and size.
    FolderSizeTask folderSizeTask = new FolderSizeTask(context, files_contains, size_here, files);
    folderSizeTask.execute();
    final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, Colorify.getAlertDialogTheme(context)));
    builder
        .setTitle(context.getString(R.string.information))
        .setView(layout)
        .setCancelable(false)
        .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            callback.onChanged();
            dialogInterface.dismiss();
          }
        });
    final AlertDialog dialog = builder.create();
    dialog.show();
    // Colors and width are set after show(), because getButton returns null until the dialog has
    // been created.
    int color = uiHelper.getAccentColor(context);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

  }

  // Adds the direct children of the directory that are known media items.
  private void addMatchingFiles(File dir, ArrayList<File> fileSet) {
    if (dir.isDirectory()) {
      for (File file : dir.listFiles()) {
        boolean isPresent = false;
        // Children are matched by exact path string against the whole video store, so the cost is
        // children times stored videos.
        for (MediaItem f : AppController.getInstance().videoStore.getVideos()) {
          if (f.getPath().equals(file.getPath())) {
            isPresent = true;
            break;
          }
        }
        if (isPresent) fileSet.add(file);
      }
    }
  }


  /**
   * Expands folders with their known media children, shows their count and size, and deletes only
   * when the user confirms.
   */
  public void confirmDelete(final ArrayList<File> filesToDelete) {

    int size = filesToDelete.size();
    // The size is fixed first, so children added by addMatchingFiles are not expanded again. A
    // child picked together with its folder ends up in the list twice.
    for (int i = 0; i < size; i++) {
      addMatchingFiles(filesToDelete.get(i), filesToDelete);
    }
    // One copy is shared by the size task and DeleteTask, so both see the same set.
    final ArrayList<File> allFiles = new ArrayList<>(filesToDelete);

    View view = LayoutInflater.from(context).inflate(R.layout.delete, null);
    TextView files_contains, size_here;
    files_contains = (TextView) view.findViewById(R.id.contains);
    size_here = (TextView) view.findViewById(R.id.size);
    FolderSizeTask folderSizeTask = new FolderSizeTask(context, files_contains, size_here, allFiles);
    folderSizeTask.execute();

    final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, Colorify.getAlertDialogTheme(context)));
    builder
        .setTitle(context.getString(R.string.delete))
        .setView(view)
        .setCancelable(false)
        .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            // Cancel deletes nothing but still notifies the callback.
            callback.onChanged();
            dialogInterface.dismiss();
          }
        })
        .setPositiveButton(context.getString(R.string.delete), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            // The callback is not called here. It runs in onDeleteFinished after DeleteTask
            // reports back to this listener.
            DeleteTask task = new DeleteTask(context, allFiles, FileActions.this);
            task.execute();
            dialogInterface.dismiss();
          }
        });
    final AlertDialog dialog = builder.create();
    dialog.show();
    int color = uiHelper.getAccentColor(context);
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);

  }

  /**
   * Success gives a 200 vibration and failure a longer 500 one, both only if vibrations are on.
   * After the toast the list is refreshed and the callback notified.
   */
  @Override
  public void onDeleteFinished(boolean error) {
    if (!error) {
      uiHelper.showToast(context, context.getString(R.string.deleted));
      uiHelper.vibrate(context, 200, prefs);
    } else {
      uiHelper.showToast(context, context.getString(R.string.error_deleting) + " " + context.getString(R.string.videos));
      uiHelper.vibrate(context, 500, prefs);
    }
    refreshHome();
    callback.onChanged();
  }

  /**
   * item_selected is only logged. The field is prefilled from the first file, and every file in
   * the list gets the typed name.
   */
  public void showRenameDialog(int item_selected, ArrayList<File> files) {

    // Also read inside the click listener, so it holds the count as it was when the dialog opened.
    int count = files.size();

    uiHelper.logError("Number = " + count + " Item_selected = " + item_selected);
    View layout = LayoutInflater.from(context).inflate(R.layout.new_folder, null);
    final EditText name = (EditText) layout.findViewById(R.id.name);
    String fileName = files.get(0).getName();
    try {
      // "movie.mkv" shows as "movie". A name with no dot makes substring(0, -1) throw, and the
      // catch shows the full name.
      fileName = fileName.substring(0, fileName.lastIndexOf("."));
      name.setText(fileName);
    } catch (Exception e) {
      name.setText(fileName);
    }

    final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, Colorify.getAlertDialogTheme(context)));
    builder
        .setTitle(context.getString(R.string.rename))
        .setView(layout)
        .setPositiveButton(context.getString(R.string.rename), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {

            String fileName = name.getText().toString();

            // An empty name shows a toast and renames nothing. The callback is not notified.
            if (fileName.equals("")) {
              uiHelper.showToast(context, context.getString(R.string.empty_name));
            } else {
              boolean hasError = false;
              ArrayList<File> old_files_media_update = new ArrayList<File>();
              ArrayList<File> new_files_media_update = new ArrayList<File>();
              for (int i = 0; i < count; i++) {
                File oldFile = files.get(i);
                File parent = oldFile.getParentFile();

                String new_name = fileName;

                // With several files each gets a number: "Trip" over three files gives "Trip (1)",
                // "Trip (2)", "Trip (3)".
                if (count > 1)
                  new_name = fileName + " (" + Integer.toString(i + 1) + ")";

                try {
                  // Regular files keep their own extension, so "a.mp4" becomes "Trip (1).mp4".
                  // With no dot, substring(-1) throws and the name stays without one. Folders
                  // never get an extension.
                  if (oldFile.isFile())
                    new_name = new_name + oldFile.getName()
                        .substring(oldFile.getName().lastIndexOf("."));
                } catch (Exception e) {
                  e.printStackTrace();
                }

                // Built in the same parent, so a rename never moves a file to another folder.
                File newFile = new File(parent, new_name);

                // A source that no longer exists, or a name another file already has, only marks
                // the batch failed; nothing is renamed or scanned. The same name in another case
                // is the file itself on shared storage, which ignores case.
                if (!(oldFile.exists()) || (newFile.exists() && !newFile.getPath().equalsIgnoreCase(oldFile.getPath()))) {
                  hasError = true;
                } else {
                  boolean success = false;
                  AppLog.log("For loop file " + oldFile.getPath());
                  try {
                    boolean IsDir = oldFile.isDirectory();
                    AppLog.log("IsDir =" + IsDir);
                    if (IsDir) {
                      // A folder's contents are listed before renameTo, while the old paths still
                      // exist. The new paths are listed after it, from the new location.
                      ArrayList<File> files_of_folder = new ArrayList<>();
                      collectFiles(oldFile, files_of_folder);
                      AppLog.log("All files in temp " + files_of_folder.size());
                      for (int j = 0; j < files_of_folder.size(); j++) {
                        old_files_media_update.add(files_of_folder.get(j));
                      }

                    }
                    old_files_media_update.add(oldFile);
                    success = oldFile.renameTo(newFile);
                    // The target is added even when renameTo returns false, and success then marks
                    // the batch failed.
                    new_files_media_update.add(newFile);
                    if (IsDir) {
                      ArrayList<File> files_of_folder_new = new ArrayList<>();
                      collectFiles(newFile, files_of_folder_new);
                      AppLog.log("All files in temp new files" + files_of_folder_new.size());
                      for (int k = 0; k < files_of_folder_new.size(); k++) {
                        new_files_media_update.add(files_of_folder_new.get(k));
                      }
                    }
                    AppLog.log("Final All old_files_media_update" + old_files_media_update.size());
                    AppLog.log("Final All new_files_media_update" + new_files_media_update.size());
                  } catch (Exception e) {
                    e.printStackTrace();
                    success = false;
                  }

                  if (!success) hasError = true;
                  // Both the old and the new paths go to the media scanner. The two lists grow
                  // across the loop, so later passes rescan earlier entries as well.
                  MediaHelper.scanMediaFiles(context, old_files_media_update);
                  MediaHelper.scanMediaFiles(context, new_files_media_update);
                  dialog.dismiss();
                }
              }

              // One toast covers the whole batch. Any single failure shows the can't-be-renamed
              // message.
              if (!hasError) uiHelper.showToast(context, context.getString(R.string.renamed)); else uiHelper.showToast(context, context.getString(R.string.cant_be_renamed));
              refreshHome();
              callback.onChanged();

            }
          }
        })
        .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
          }
        });

    final AlertDialog dialog = builder.create();
    dialog.show();
    int color = uiHelper.getAccentColor(context);
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);

  }

  /**
   * Needs the context to be a HomeScreen with a BaseListFragment at R.id.fragment. Anything else
   * fails at the cast or at the null fragment.
   */
  private void refreshHome() {
    HomeScreen main = (HomeScreen) context;
    BaseListFragment fragment = (BaseListFragment) main.getSupportFragmentManager()
        .findFragmentById(R.id.fragment);
    fragment.showRefreshing();
  }


}
