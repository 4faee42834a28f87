/*
 * Shows a list of entries, each with a title, license text and optional icon. Tapping a row shows
 * or hides its license text and divider line. The three arrays are read in parallel by adapter
 * position.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.ViewIds;
import com.extraplayer.extraplayer.R;

public class LicenseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These arrays are parallel and indexed by the same position, so entry i of each describes the
     * same row.
     */
    private String[] titles, licenses;
    private Integer[] icons;

    public LicenseAdapter(String[] titles, String[] licenses, Integer[] icons) {
        this.titles = titles;
        this.licenses = licenses;
        this.icons = icons;
    }

    @Override
    public int getItemCount() {
        // Only titles sets the row count, so licenses and icons must be at least as long, or
        // binding throws ArrayIndexOutOfBoundsException.
        return titles.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license, parent, false);
        return new LicenseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        final LicenseViewHolder viewHolder = (LicenseViewHolder) holder;
        viewHolder.titleView.setText(titles[pos]);
        viewHolder.licenseView.setText(licenses[pos]);
        // A zero entry means no icon, and GONE frees its space for the title. Both branches set
        // visibility because a recycled holder may still carry the state of an earlier row.
        if (icons[pos] != 0) {
            viewHolder.iconView.setImageResource(icons[pos]);
            viewHolder.iconView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iconView.setVisibility(View.GONE);
        }
        // The listener closes over this holder and keys both views on the license view's current
        // visibility, so the line and license always change together.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.licenseView.getVisibility() == View.VISIBLE) {
                    viewHolder.lineView.setVisibility(View.GONE);
                    viewHolder.licenseView.setVisibility(View.GONE);
                } else {
                    viewHolder.lineView.setVisibility(View.VISIBLE);
                    viewHolder.licenseView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private class LicenseViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        View lineView;
        TextView licenseView;
        ImageView iconView;
        LinearLayout itemLayout;


        LicenseViewHolder(View itemView) {
            super(itemView);
            // Each child is looked up once per holder so that binding does no repeated
            // findViewById calls.
            itemLayout = itemView.findViewById(ViewIds.item);
            titleView = itemView.findViewById(ViewIds.title);
            lineView = itemView.findViewById(ViewIds.line);
            licenseView = itemView.findViewById(ViewIds.license);
            iconView = itemView.findViewById(ViewIds.image);
        }
    }

}
