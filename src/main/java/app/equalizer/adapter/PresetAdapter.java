/*
 * Binds each Preset in a list to a row showing its name, its formatted creation date, and either a
 * delete button or a system icon. Rows are inflated from item_preset, and every holder gets the
 * DeleteListener passed to the constructor.
 */
package app.equalizer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.extraplayer.extraplayer.R;
import app.equalizer.preset.Preset;
import app.equalizer.presets.DialogUtils;

import in.sybetia.equalizer.Views.PresetViewHolder;

import java.util.ArrayList;

public class PresetAdapter extends RecyclerView.Adapter<PresetViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied. getItemCount and onBindViewHolder read it on each call.
     */
    private ArrayList<Preset> presets;
    private PresetViewHolder.DeleteListener listener;

    public PresetAdapter(Context context, ArrayList<Preset> presets, PresetViewHolder.DeleteListener listener) {
        this.context = context;
        this.presets = presets;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final PresetViewHolder holder, int position) {
        holder.setPosition(position);
        Preset preset = presets.get(position);
        holder.titleView.setText(preset.name);
        holder.subtitleView.setText(DialogUtils.formatDate(preset.creationDate));
        // System presets hide the delete button and show the icon, and user presets do the
        // reverse, so exactly one of the two is visible.
        holder.deleteButton.setVisibility(preset.isSystem ? View.GONE : View.VISIBLE);
        holder.systemIcon.setVisibility(preset.isSystem ? View.VISIBLE : View.GONE);
    }

    @Override
    public PresetViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_preset, parent, false);
        return new PresetViewHolder(view, listener);
    }

    @Override
    public int getItemCount() {
        return presets.size();
    }
}
