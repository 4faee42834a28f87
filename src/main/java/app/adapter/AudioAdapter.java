package app.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.extraplayer.extraplayer.R;
import app.res.Resources;
import app.res.StringIds;
import app.res.ViewIds;
import app.holder.AudioViewHolder;
import app.holder.AudioViewHolder.ListViewHolder;
import app.model.Song;
import app.info.ShareHelper;

import in.sybetia.audioplayer.Activity.AudioInfoActivity;
import in.sybetia.audioplayer.Activity.TagEditing;
import in.sybetia.audioplayer.Fragment.list.SongListFragment;
import in.sybetia.audioplayer.Fragment.library.NowPlayingFragment;
import in.sybetia.audioplayer.Helper.AudioUtils;
import in.sybetia.audioplayer.Player.PlayerService;

import java.io.File;
import java.util.ArrayList;

/**
 * Binds a list of songs and starts playback from a tapped row. songs is the list that is bound and
 * indexed by position; displayedSongs is the list handed to the player.
 */
public class AudioAdapter extends RecyclerView.Adapter<ListViewHolder> implements AudioViewHolder.ItemActionListener {

    private ArrayList<Song> songs = new ArrayList<>();
    private ArrayList<Song> displayedSongs = new ArrayList<>();
    private Context context;
    private SongListFragment owner;
    /**
     * Keeps the caller's list itself as songs, but gives displayedSongs its own copy.
     */
    public AudioAdapter(Context context, ArrayList<Song> songs, SongListFragment owner) {
        this.context = context;
        this.songs = songs;
        this.displayedSongs = new ArrayList<>(songs);
        this.owner = owner;
    }

    @Override
    public AudioViewHolder.ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_audio, parent,
                false);
        return new ListViewHolder(context, view, this);
    }

    /**
     * The stored position is what the item and menu click listeners report later.
     */
    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        holder.setPosition(position);
        Song song = songs.get(position);
        holder.title.setText(song.title);
        holder.subtitle.setText(song.artist);
        AudioUtils.loadImage(context, holder.thumbnail, song.artUri, Resources.audio_placeholder, 200);

        // The equalizer is only updated for the now-playing screen. For other owners it stays
        // hidden, as ListViewHolder creates it.
        if (owner instanceof NowPlayingFragment) {
            // Songs are matched by songId, not by object. This needs PlayerService.instance and
            // its current audio to be set while this screen is bound.
            if (PlayerService.instance.getCurrentAudio().songId == song.songId) {
                holder.equalizer.setVisibility(View.VISIBLE);
                if (PlayerService.instance.isPlaying()) {
                    holder.equalizer.animatePlaying();
                } else {
                    holder.equalizer.showPaused();
                }
            } else {
                // Hides it again on recycled holders that last showed the playing song.
                holder.equalizer.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public void onItemClick(int position, View v) {
        playFrom(position);
    }

    /**
     * Always returns true, so the menu click counts as handled even when no branch matches.
     */
    @Override
    public boolean onMenuItemSelected(final int position, MenuItem item) {
        if(item.getItemId() == ViewIds.play) {
            playFrom(position);
        }else if(item.getItemId() == ViewIds.info) {
            Intent intent = new Intent(context, AudioInfoActivity.class);
            intent.putExtra("id", songs.get(position).songId);
            intent.putExtra("title", songs.get(position).title);
            context.startActivity(intent);
        }
        else if(item.getItemId() == ViewIds.share) {
            ArrayList<File> files = new ArrayList<>();
            files.add(songs.get(position).getFile());
            ShareHelper.shareFiles(context, files, "audio/*", context.getString(StringIds.there_was_a_problem));
        }
        else if(item.getItemId() == ViewIds.ringtone) {
            // The song is looked up again only when OK is pressed, using the position captured
            // here against the list as it is at that moment.
            AudioUtils.createDialog(context, context.getString(StringIds.msg_set_ringtone) + " " + songs.get(position).title + " ?", context.getString(StringIds.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AudioUtils.onSongSelected(context,songs.get(position));
                }
            }, context.getString(StringIds.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }
        else if(item.getItemId() == ViewIds.edit_tags) {
            Intent intent = new Intent(context, TagEditing.class);
            // Song is Parcelable, so the whole object travels as the extra.
            intent.putExtra("audio_object", songs.get(position));
            context.startActivity(intent);

        }
        return true;
    }

    // Plays the displayed list, starting at the song shown at this position.
    private void playFrom(int position) {
        // Turns a position in songs into the index of the same songId in displayedSongs. The first
        // match wins. With no match, the position is left as it was.
        for (int i = 0; i < displayedSongs.size(); i++) {
            if (displayedSongs.get(i).songId == songs.get(position).songId) {
                position = i;
                break;
            }
        }
        // Filtering is judged only by the two lists differing in size.
        boolean filtered = displayedSongs.size() != songs.size();
        // The last flag is true only on the now-playing screen with an unfiltered list.
        PlayerService.instance.setPlaylist(displayedSongs, position, true,
                owner instanceof NowPlayingFragment && !filtered);
    }


    /**
     * Replaces both lists, which drops any filter, and rebinds every row.
     */
    public void updateSongs(ArrayList<Song> songs) {
        this.songs = songs;
        displayedSongs = new ArrayList<>(songs);
        notifyDataSetChanged();
    }
}
