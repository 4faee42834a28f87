/*
 * Shows albums as a grid and turns taps into navigation or playback. RecyclerView creates
 * GridViewHolders that report clicks back to this adapter by position. Binding fills in the title,
 * artist and art. A tap opens the album's group screen with its song ids, and the options menu
 * either plays the album from its first song or opens that same screen.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.extraplayer.extraplayer.R;
import app.res.Resources;
import app.res.ViewIds;
import app.holder.AudioViewHolder;
import app.holder.AudioViewHolder.GridViewHolder;
import app.model.Album;
import app.model.Song;

import in.sybetia.audioplayer.Activity.AudioGroupActivity;
import in.sybetia.audioplayer.Activity.AudioListActivity;
import in.sybetia.audioplayer.Helper.AudioUtils;
import in.sybetia.audioplayer.Player.PlayerService;

import java.util.ArrayList;

public class AlbumGridAdapter extends RecyclerView.Adapter<GridViewHolder> implements AudioViewHolder.ItemActionListener {

    /**
     * Held by reference, not copied; positions handed back by the holders index straight into this
     * list.
     */
    private ArrayList<Album> albums;
    private Context context;

    public AlbumGridAdapter(Context context, ArrayList<Album> albums) {
        this.context = context;
        this.albums = albums;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid, parent,
                false);
        return new GridViewHolder(context, view, this);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        // The holder keeps the position so its click handlers can pass it back to onItemClick and
        // onMenuItemSelected.
        holder.setPosition(position);
        Album album = albums.get(position);
        holder.title.setText(album.name);
        // Visibility is set in both branches because holders are recycled: a holder that last
        // showed an album without an artist would otherwise keep its subtitle hidden.
        if (albums.get(position).artist == null || albums.get(position).artist.equals("")) {
            holder.subtitle.setVisibility(View.GONE);
        } else {
            holder.subtitle.setVisibility(View.VISIBLE);
            holder.subtitle.setText(albums.get(position).artist);
        }
        AudioUtils.loadImage(context, holder.thumbnail, album.artUri, Resources.audio_placeholder, 400);
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public void onItemClick(int position, View v) {
        Intent intent = new Intent(context, AudioGroupActivity.class);
        Album album = albums.get(position);
        intent.putExtra("title", album.name);
        intent.putExtra("subtitle", album.artist);
        // artUri is Uri.EMPTY rather than null when no song had art (see Album.findArt), so there
        // is always a value to convert here.
        intent.putExtra("art", album.artUri.toString());
        // The group screen receives only song ids, in album order, not the Song objects.
        ArrayList<Integer> list = new ArrayList<>();
        for (Song song : album.songs) {
            list.add(song.songId);
        }
        intent.putExtra("list", list);
        context.startActivity(intent);
        // Runs after startActivity, so the list screen is told once the group screen has been
        // requested.
        if (context instanceof AudioListActivity) {
            ((AudioListActivity) context).onGroupOpened();
        }
    }

    @Override
    public boolean onMenuItemSelected(int position, MenuItem item) {
        if(item.getItemId() == ViewIds.play) {
            // Index 0 starts playback at the album's first song.
            PlayerService.instance.setPlaylist(albums.get(position).songs, 0, true, false);
        }else if(item.getItemId() == ViewIds.info) {
            // Info reuses the tap path; onItemClick never reads its view argument, so null is
            // passed.
            onItemClick(position,null);
        }

        // Returns true for every item, so the click counts as handled even for ids that neither
        // branch matches.
        return true;
    }
}
