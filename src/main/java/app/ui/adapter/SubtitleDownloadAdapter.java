/*
 * Lists subtitle search results with their name, language and size, and reports the result whose
 * download button is tapped to a SubtitleSelectListener. The constructor copies the given list, so
 * later changes to the caller's list do not shift positions. Each holder stores the position it
 * was last bound to, and its click handler reads the result at that position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.player.controls.SubtitleSelectListener;
import com.extraplayer.extraplayer.R;
import app.resources.ViewIds;

import in.sybetia.vidplayer.asyncsubtitles.Subtitle;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class SubtitleDownloadAdapter extends RecyclerView.Adapter<SubtitleDownloadAdapter.SubtitleDownloadViewHolder> {

    private SubtitleSelectListener listener;
    private Context context;
    private ArrayList<Subtitle> subtitles;

    public SubtitleDownloadAdapter(SubtitleSelectListener listener, Context context,
                                   ArrayList<Subtitle> subtitles) {

        this.listener = listener;
        this.context = context;
        this.subtitles = new ArrayList<>(subtitles);
    }

    @Override
    public void onBindViewHolder(SubtitleDownloadViewHolder viewHolder, int position) {

        viewHolder.bind(position);
    }

    @Override
    public int getItemCount() {

        return subtitles.size();
    }

    /**
     * Picks the largest unit the byte count reaches, divides by it and formats the result with two
     * decimals. For example, 1536 is at least KB, and 1536 / 1024 = 1.5, so the result is "1.50
     * KB".
     */
    public String formatSize(double size) {

        // 1024^3 is 1073741824, which fits in an int, so none of these constants overflow.
        int GB = 1024*1024*1024;
        int MB = 1024*1024;
        int KB = 1024;

        String unit;
        if (size >= GB) {
            size = size / GB;
            unit = " GB";
        } else if (size >= MB) {
            size = size / MB;
            unit = " MB";
        } else if (size >= KB) {
            size =  size / KB;
            unit = " KB";
        } else {
            unit = " B";
        }

        DecimalFormat df = new DecimalFormat("#.00");

        return new StringBuilder(df.format(size)).append(unit).toString();
    }

    @Override
    public SubtitleDownloadViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return new SubtitleDownloadViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_subtitle_download, viewGroup, false));
    }

    class SubtitleDownloadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ImageView downloadButton;
        private TextView titleView, languageView, sizeView;

        /**
         * -1 means the holder has not been bound yet.
         */
        private int position = -1;

        SubtitleDownloadViewHolder(View v) {

            super(v);

            titleView = (TextView) v.findViewById(ViewIds.text);

            ImageView iconView = (ImageView) v.findViewById(ViewIds.image);

            downloadButton = (ImageView) v.findViewById(ViewIds.download);

            languageView = (TextView) v.findViewById(ViewIds.language);

            sizeView = (TextView) v.findViewById(ViewIds.size);
        }

        void bind(int position) {

            this.position = position;

            // A non-numeric size throws here after the name and language are set. The size text
            // is then cleared, so a recycled holder's size does not stay.
            try {
                titleView.setText(subtitles.get(position).getName());
                languageView.setText(subtitles.get(position).getLanguage());
                // getSize is a string, so it is parsed as a number of bytes before being
                // formatted.
                sizeView.setText(formatSize(Double.parseDouble(subtitles.get(position).getSize())));
            } catch (Exception e) {
                sizeView.setText("");
                e.printStackTrace();
            }

            // Re-registering on each bind is harmless because the holder itself is the listener.
            downloadButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Not bound yet
            if(position == -1) {

                return;
            }

            // Uses the position stored by the last bind, read from the adapter's own copy of the
            // list.
            listener.onSubtitleChosen(subtitles.get(position));
        }
    }
}
