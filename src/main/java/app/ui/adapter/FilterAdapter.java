/*
 * Shows a list of colour tints in a dialog and applies the chosen tint to the activity's filter
 * view. colors and labels are parallel lists indexed by adapter position. Position 0 is a
 * transparent "No filter" entry and is marked by making its frame visible. A click posts a task
 * that sets the filter background and then dismisses the dialog.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.extraplayer.extraplayer.R;
import app.resources.ViewIds;

import in.sybetia.vidplayer.Activity.BaseVideoActivity;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private RecyclerView recycler;
    private BaseVideoActivity activity;
    private AlertDialog dialog;
    /**
     * Must stay the same length and order as labels: getItemCount counts labels, but bind and
     * click read colors at the same position.
     */
    private ArrayList<String> colors = new ArrayList<>();
    private ArrayList<String> labels = new ArrayList<>();

    public FilterAdapter(BaseVideoActivity activity, RecyclerView rv, AlertDialog dialog)
    {
        this.activity = activity;
        recycler = rv;
        this.dialog = dialog;

        colors.add("#00000000");
        labels.add("No filter");
        colors.add("#D6EAF8");
        colors.add("#E8DAEF");
        colors.add("#D0ECE7");
        colors.add("#D0ECE7");
        colors.add("#D0ECE7");
        colors.add("#D0ECE7");
        colors.add("#D0ECE7");
        colors.add("#D0ECE7");
        colors.add("#D0ECE7");
        colors.add("#85929E");
        colors.add("#85929E");
        colors.add("#85929E");
        colors.add("#85929E");
        colors.add("#85929E");

        // Every color after "No filter" gets the same label
        for (int i=0; i<colors.size()-1; i++)
            labels.add("Cinematic");
    }

    @Override
    public int getItemCount()
    {
        return labels.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_filter, parent, false);
        RecyclerView.ViewHolder vh = new FilterViewHolder(itemView);

        vh.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Final so the delayed Runnable can read it after onClick has returned.
                final int position = recycler.getChildAdapterPosition(view);

                // The Handler is bound to the looper of the thread handling the click, so the
                // colour change and the dismiss run there after 100 ms.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        activity.viewHolder.filter.setBackgroundColor(Color.parseColor(colors.get(position)));
                        dialog.dismiss();
                    }
                }, 100);
            }
        });

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position)
    {
        FilterViewHolder holder = (FilterViewHolder)vh;

        holder.labelView.setText(labels.get(position));
        // Reset first because holders are recycled; otherwise a holder reused from position 0
        // would keep its visible frame.
        holder.frameLayout.setVisibility(View.INVISIBLE);

        if (position == 0)
            holder.frameLayout.setVisibility(View.VISIBLE);

        // Color.parseColor accepts #RRGGBB or #AARRGGBB; the first entry's zero alpha makes the
        // swatch fully transparent.
        holder.filterLayout.setBackgroundColor(Color.parseColor(colors.get(position)));
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder
    {
        FrameLayout filterLayout;
        FrameLayout frameLayout;
        TextView labelView;

        public FilterViewHolder(View v)
        {
            super(v);

            filterLayout = (FrameLayout)v.findViewById(ViewIds.filter);
            frameLayout = (FrameLayout)v.findViewById(ViewIds.frame);

            labelView = (TextView)v.findViewById(ViewIds.text);
        }
    }
}
