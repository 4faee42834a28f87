package app.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.extraplayer.extraplayer.R;

/**
 * The views of a folder or video row (item_folder, item_video), for the ListView adapters (kept in
 * the row's tag) and the RecyclerView ones alike.
 */
public class BaseMediaHolder extends RecyclerView.ViewHolder {
    public View itemLayout;
    public TextView titleView;
    public TextView subtitleView;
    public TextView sizeView;
    public ImageView thumbnailView;
    public View newBadgeView;
    public View checkView;

    public BaseMediaHolder(View view) {
        super(view);
        itemLayout = view.findViewById(R.id.item);
        titleView = view.findViewById(R.id.title);
        subtitleView = view.findViewById(R.id.sub_title);
        sizeView = view.findViewById(R.id.size);
        thumbnailView = view.findViewById(R.id.image);
        newBadgeView = view.findViewById(R.id.new_badge);
        checkView = view.findViewById(R.id.check);
    }
}
