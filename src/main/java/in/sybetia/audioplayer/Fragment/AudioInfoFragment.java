/*
 * Shows one song's details as a list of title and value rows in a RecyclerView. loadData takes the
 * song from the hosting AudioInfoActivity, fills a fixed set of twelve InfoItems and shows them at
 * once, then starts an AudioInfoTask whose callback writes bitrate, sample rate and channel text
 * into three placeholder rows and refreshes the adapter. The adapter is given the fragment's own
 * items list, so the callback's edits are what it renders on the next bind.
 */
package in.sybetia.audioplayer.Fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.extraplayer.extraplayer.R;
import app.res.StringIds;
import app.res.ViewIds;
import app.model.Song;
import app.info.TextFormat;
import app.media.AppLog;
import app.ui.base.RecyclerFragment;
import in.sybetia.audioplayer.Activity.AudioInfoActivity;
import in.sybetia.audioplayer.Helper.AudioInfoTask;

import java.util.ArrayList;

public class AudioInfoFragment extends RecyclerFragment<AudioInfoFragment.InfoAdapter> {
    private ArrayList<InfoItem> items = new ArrayList<>();
    /**
     * Set in onAttach by a cast, so this fragment only works inside AudioInfoActivity.
     */
    private AudioInfoActivity activity;

    @Override
    protected void onViewReady(View view) {
        super.onViewReady(view);
        getRecyclerView().setNestedScrollingEnabled(false);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.recyclerview_fast;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (AudioInfoActivity) getActivity();
    }

    @Override
    protected void loadData() {

        final Song song = activity.song;

        // With no song nothing is listed; a message with a retry option is shown instead.
        if (song == null) {
            showMessageWithRetry(false, getString(StringIds.there_was_a_problem), true);
            return;
        }

        // Row order matters: the callback below updates rows by index, so bitrate, sample rate and
        // channels must stay at positions 6, 7 and 8, counting the title row as 0.
        items.add(new InfoItem(getString(StringIds.title), song.title));
        items.add(new InfoItem(getString(StringIds.artist), song.artist));
        items.add(new InfoItem(getString(StringIds.album), song.album));
        items.add(new InfoItem(getString(StringIds.year), song.year));
        items.add(new InfoItem(getString(StringIds.format), song.getExtension()));
        items.add(new InfoItem(getString(StringIds.location), song.getPath()));
        // These "-" placeholders stay until AudioInfoTask reports its results.
        items.add(new InfoItem(getString(StringIds.bitrate), "-"));
        items.add(new InfoItem(getString(StringIds.sample_rate), "-"));
        items.add(new InfoItem(getString(StringIds.channels), "-"));
        items.add(new InfoItem(getString(StringIds.size), TextFormat.formatSize(song.size)));
        items.add(new InfoItem(getString(StringIds.duration), TextFormat.formatDuration(song.duration)));
        // Only the lyrics row is highlighted, which lets its action view appear when the lyrics
        // have text.
        items.add(new InfoItem(getString(StringIds.lyrics), song.lyrics, true));

        setAdapter(new InfoAdapter(getActivity(), items));
        showContent(true);

        AudioInfoTask infoTask = new AudioInfoTask(song, new AudioInfoTask.AudioInfoCallback() {
            @Override
            public void onInfoReady(AudioInfoTask.AudioInfo audioInfo) {
                // Indexes 6 to 8 match the placeholder rows added above; adding or removing a row
                // before them would send these values to the wrong rows.
                items.get(6).value = audioInfo.bitrateText;
                items.get(7).value = audioInfo.sampleRateText;
                items.get(8).value = audioInfo.channelText;

                getAdapter().notifyDataSetChanged();
            }
        });
        infoTask.execute();
    }

    /**
     * highlighted stays false when the two-argument constructor is used.
     */
    private class InfoItem {
        String title;
        String value;
        boolean highlighted;

        InfoItem(String title, String value) {
            this.title = title;
            this.value = value;
        }

        InfoItem(String title, String value, boolean highlighted) {
            this(title, value);
            this.highlighted = highlighted;
        }
    }

    class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.InfoViewHolder> {
        private ArrayList<InfoItem> items = new ArrayList<>();
        private Context context;

        InfoAdapter(Context context, ArrayList<InfoItem> items) {
            this.context = context;
            // Keeps the caller's list object rather than a copy, so changes the fragment makes to
            // it show after notifyDataSetChanged.
            this.items = items;
        }

        @Override
        public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_audio_info, parent, false);
            return new InfoViewHolder(v);
        }

        @Override
        public void onBindViewHolder(InfoViewHolder holder, int position) {
            InfoItem item = items.get(position);

            holder.titleView.setText(item.title);
            holder.valueView.setText(item.value);

            // Null or empty values display "-" and get no action view even when highlighted; a
            // song with null lyrics shows "-" with no button.
            if (item.value == null || item.value.equals("")) {
               holder.valueView.setText("-");
               holder.actionView.setVisibility(View.GONE);
            } else
                holder.actionView.setVisibility(item.highlighted ? View.VISIBLE : View.GONE);

            // Stored so onClick can ignore a holder that was never bound.
            holder.setPosition(position);
        }

        @Override
        public int getItemCount() {
            // Counts the fragment's list, which is the same object passed to the constructor.
            return AudioInfoFragment.this.items.size();
        }

        class InfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView titleView;
            public TextView valueView;
            private TextView actionView;
            private int position = -1;

            InfoViewHolder(View view) {
                super(view);

                titleView = view.findViewById(ViewIds.title);
                valueView = view.findViewById(ViewIds.description);
                actionView = view.findViewById(ViewIds.view);

                actionView.setOnClickListener(this);
            }

            void setPosition(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                if (position == -1)
                    return;

                if (view.getId() == ViewIds.view) {
                    // The row is recognised by its displayed title, so only the row titled with
                    // the lyrics label reacts, and it only writes a log entry.
                    if (titleView.getText().equals(context.getString(StringIds.lyrics))) {
                        AppLog.log("Open lyrics");
                    }
                }
            }
        }
    }
}
