/*
 * Shows screenshot files in a paged list. Each row gets the file name, its formatted modified date
 * and a 140 by 140 Glide thumbnail, and is then passed to the PagedAdapter base bind. Each holder
 * keeps its bound position, which a row tap and the options popup use to open, share or delete
 * that file in the shared items list. A delete removes the entry from items and refreshes the
 * whole list. Results are shown through the HomeScreen snackbar, so the context must be a
 * HomeScreen.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.extraplayer.extraplayer.Activity.HomeScreen;
import com.extraplayer.extraplayer.R;
import com.google.android.material.snackbar.Snackbar;

import app.adapter2.PagedAdapter;
import app.info.ShareHelper;
import app.media.ui.TimeUtils;
import app.media.ui.UiUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;

public class ScreenshotAdapter extends PagedAdapter<File, ScreenshotAdapter.ScreenshotHolder> {
    public ScreenshotAdapter(Context context, ArrayList<File> list, MenuItem loadingItem) {
        super(context, list);
        this.context = context;
        setPageSize(15);
        setLoadingItem(loadingItem);
    }

    @Override
    public void onBindViewHolder(final ScreenshotHolder holder, int position) {
        File screenshot = items.get(position);
        holder.titleView.setText(screenshot.getName());
        holder.subtitleView.setText(TimeUtils.formatDate(screenshot.lastModified()));
        // The position is stored on every bind because holders are recycled, so the popup and the
        // row tap always act on the file this row currently shows.
        holder.setPosition(position);

        // The file Uri is loaded with the RESOURCE strategy, so only the resized 140 by 140 result
        // is cached on disk, not the full screenshot. The same drawable serves as both placeholder
        // and error image.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(Uri.fromFile(screenshot));
        requestBuilder.override(140, 140);
        requestBuilder.dontAnimate();
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        requestBuilder.placeholder(R.drawable.screenshot);
        requestBuilder.error(R.drawable.screenshot);

        requestBuilder.into(holder.imageView);
        // The base bind runs last, after this row's views are filled.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public ScreenshotHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_screenshot, viewGroup, false);
        return new ScreenshotHolder(itemView);
    }

    class ScreenshotHolder extends RecyclerView.ViewHolder implements PopupMenu.OnMenuItemClickListener {
        ImageView imageView;
        TextView titleView;
        TextView subtitleView;
        ImageView optionsView;
        /**
         * -1 marks a holder that has not been bound yet, and onMenuItemClick does nothing while it
         * holds.
         */
        private int selectedPosition = -1;

        ScreenshotHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            titleView = view.findViewById(R.id.title);
            subtitleView = view.findViewById(R.id.sub_title);
            optionsView = view.findViewById(R.id.options);
        }

        void setPosition(int position) {
            selectedPosition = position;
            // Both listeners are replaced on each bind. The popup reports the chosen item back to
            // this holder through onMenuItemClick.
            optionsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popupMenu = new PopupMenu(context, v);
                    popupMenu.getMenuInflater().inflate(R.menu.menu_screenshots, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(ScreenshotHolder.this);
                    popupMenu.show();
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFile();
                }
            });
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // An unbound holder returns false, so the click is not consumed. Any unknown item id
            // falls through the switch and still returns true.
            if (selectedPosition == -1) return false;

            switch (item.getItemId()) {
                case R.id.share:
                    shareFile();
                    break;
                case R.id.open:
                    openFile();
                    break;
                case R.id.delete:
                    deleteFile();
                    break;
            }
            return true;
        }

        private void deleteFile() {
            // selectedPosition must still index this file in items. After a delete,
            // notifyDataSetChanged rebinds every row, so all holders get fresh positions.
            File file = items.get(selectedPosition);
            boolean isDeleted;
            try {
                isDeleted = file.delete();
                // The broadcast asks the media scanner to rescan this path, so media listings
                // reflect the removal.
                Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file));
                context.sendBroadcast(mediaScannerIntent);
            } catch (Exception e) {
                isDeleted = false;
                e.printStackTrace();
            }

            if (isDeleted) {
                // Removing by index shifts every later item down by one. The full data-set refresh
                // makes each holder rebind with its new position.
                items.remove(selectedPosition);
                notifyDataSetChanged();
                ((HomeScreen) context).showSnackbar(context.getString(R.string.deleted), Snackbar.LENGTH_SHORT);
            } else {
                ((HomeScreen) context).showSnackbar(context.getString(R.string.error_deleting), Snackbar.LENGTH_SHORT);
            }

        }

        private void openFile() {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The content Uri comes from the FileProvider whose authority is the package name plus
            // .provider. If the provider does not cover the file's folder, getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", items.get(selectedPosition));
            // The read grant lets the receiving viewer open the content Uri without storage access
            // of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            UiUtils.logError("Uri " + uri);
            intent.setDataAndType(uri, "image/*");
            context.startActivity(intent);

        }

        private void shareFile() {
            ArrayList<File> arrayList = new ArrayList<>();
            arrayList.add(items.get(selectedPosition));
            // The file is wrapped in a one-element list because shareFiles takes a list. The last
            // argument is the text used when sharing fails.
            ShareHelper.shareFiles(context, arrayList, "image/*", context.getString(R.string.error_sharing_file));
        }
    }
}
