/*
 * Shows the PlayerService playlist as a song list and registers itself with the service on attach.
 * It keeps the playing song in view. The song list is a copy of the playlist, and refreshQueue
 * rebuilds it. findCurrentPosition maps the service's current song to a row, for scrolling and
 * redrawing.
 */
package in.sybetia.audioplayer.Fragment.library;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AudioAdapter;
import app.model.Song;

import app.res.DimensionResources;
import com.extraplayer.extraplayer.R;

import in.sybetia.audioplayer.Fragment.list.SongListFragment;
import in.sybetia.audioplayer.Helper.AudioUtils;
import in.sybetia.audioplayer.Player.PlayerService;

import java.util.ArrayList;

public class NowPlayingFragment extends SongListFragment {
    @Override
    protected ArrayList<Song> getSongs() {
        // Copies the playlist, so later changes to the service's list don't alter the rows shown
        // until a refresh.
        return new ArrayList<>(PlayerService.instance.getPlaylist());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Gives the running service a reference to this fragment; PlayerService.instance must
        // already exist here.
        PlayerService.instance.nowPlayingFragment = this;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Every load ends by centring the current song.
        scrollToCurrent(true);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.recyclerview_in_cardview;
    }

    /**
     * Returns the first row in filteredItems whose songId matches the playing song. It falls back
     * to 0 when the list is empty or the song isn't in it, for example when a filter hides it.
     */
    private int findCurrentPosition() {
        int position = 0;
        for (int i = 0; i < filteredItems.size(); i++) {
            if (PlayerService.instance.getCurrentAudio().songId == filteredItems.get(i).songId) {
                position = i;
                break;
            }
        }
        return position;
    }

    // Refreshes the list and, if asked, scrolls the current song to about the middle of the screen.
    public void scrollToCurrent(boolean scrollToCenter) {
        // Any exception, such as the fragment having no activity or layout manager yet, is printed
        // and the scroll is skipped.
        try {
            getAdapter().notifyDataSetChanged();
            if (scrollToCenter) {
                int panelHeight = getResources().getDimensionPixelOffset(DimensionResources.player_bottom_view_height);
                int noOfItemsCountedDown;
                noOfItemsCountedDown = 2;
                // The offset puts the row about two panel heights above mid-screen. For example,
                // with a 1920 px screen and a 150 px panel, 960 − 300 = 660 px from the top.
                int height = AudioUtils.getDisplayMetrics(getActivity()).heightPixels / 2 - panelHeight * noOfItemsCountedDown;
                ((LinearLayoutManager) getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(findCurrentPosition(), height);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshQueue() {
        // allItems gets its own copy, so filtering filteredItems later still leaves the whole
        // queue to filter from.
        filteredItems = new ArrayList<>(getSongs());
        allItems = new ArrayList<>(filteredItems);
        ((AudioAdapter) getAdapter()).updateSongs(filteredItems);
        // loadData may have shown the message while the queue was empty.
        showContent(filteredItems.size() > 0);
    }

    public void highlightCurrent() {
        // Only the row now current is redrawn, so a row that was current before isn't refreshed by
        // this call.
        getAdapter().notifyItemChanged(findCurrentPosition());
    }

}
