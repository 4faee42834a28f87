/*
 * Base row holder that wires a row's tap and its options button to an ItemActionListener, passing
 * the row's bound position. The private constructor finds the title, subtitle, thumbnail and
 * options views, then inflates the given menu into a PopupMenu anchored to the options button. It
 * routes row taps and menu picks to the listener, and only the two nested subclasses can call it.
 * The adapter must call setPosition on each bind so the callbacks see the current index.
 */
package app.holder;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MenuRes;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.res.MenuIds;
import app.res.ViewIds;

import in.sybetia.audioplayer.View.EqualizerView2;

/*
 * A group of classes representing the viewholders used by various
 * RecyclerViews in the app.
 */
public abstract class AudioViewHolder extends RecyclerView.ViewHolder implements
        View.OnClickListener {
    public TextView subtitle;
    public ImageView thumbnail;
    public TextView title;
    protected PopupMenu optionsMenu;
    /**
     * -1 means the holder has not been bound yet; the options button ignores clicks in that state.
     */
    protected int position = -1;

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Only the options button lands here; row taps use their own listener set in the
        // constructor.
        if (position == -1) return;
        optionsMenu.show();
    }


    private AudioViewHolder(Context context, View itemView, @MenuRes int menuRes,
                            final ItemActionListener listener) {
        super(itemView);
        thumbnail = (ImageView) itemView.findViewById(ViewIds.imageView);
        title = (TextView) itemView.findViewById(ViewIds.title);
        subtitle = (TextView) itemView.findViewById(ViewIds.subTitle);


        ImageButton options = (ImageButton) itemView.findViewById(ViewIds.options);

        optionsMenu = new PopupMenu(context, options);

        Menu theMenu = optionsMenu.getMenu();
        new MenuInflater(context).inflate(menuRes, theMenu);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position field at click time, so a recycled holder reports the
                // position from its latest bind.
                listener.onItemClick(position, view);

            }
        });
        options.setOnClickListener(this);
        optionsMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The listener's return value becomes the menu's handled result.
                return listener.onMenuItemSelected(position, menuItem);
            }
        });
    }

    public interface ItemActionListener {
        void onItemClick(int position, View v);

        boolean onMenuItemSelected(int position, MenuItem item);
    }

    public static class GridViewHolder extends AudioViewHolder {

        public GridViewHolder(Context context, View itemView, ItemActionListener listener) {
            super(context, itemView, MenuIds.menu_audio, listener);
            // Grid rows share the song menu but hide the edit-tags, share and ringtone items;
            // AlbumGridAdapter acts only on play and info.
            optionsMenu.getMenu().findItem(ViewIds.edit_tags).setVisible(false);
            optionsMenu.getMenu().findItem(ViewIds.share).setVisible(false);
            optionsMenu.getMenu().findItem(ViewIds.ringtone).setVisible(false);
        }
    }

    public static class ListViewHolder extends AudioViewHolder {
        private LinearLayout titlesLayout;
        public EqualizerView2 equalizer;

        public ListViewHolder(Context context, View itemView, ItemActionListener listener) {
            super(context, itemView, MenuIds.menu_audio, listener);
            titlesLayout = (LinearLayout) itemView.findViewById(ViewIds.titles_ll);
            // The equalizer is built in code, appended to the titles layout, and starts hidden;
            // AudioAdapter shows it only for the current song.
            equalizer = new EqualizerView2(context, null);
            equalizer.setVisibility(View.GONE);
            titlesLayout.addView(equalizer);
        }
    }
}
