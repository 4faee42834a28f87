package in.sybetia.equalizer.Views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.ViewIdRes;

/**
 * A {@link RecyclerView.ViewHolder} for a preset item with a title, a subtitle, a system icon
 * and a delete button.
 */

public class PresetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	/*Holds basic preset information*/
	public TextView titleView, subtitleView;
	public ImageButton deleteButton;
	public ImageView systemIcon;
	// Listener for delete event
	private DeleteListener listener;
	/**
	 * Stays -1 until setPosition is called. A delete click before then reports -1 to the listener.
	 */
	private int position = -1;

	public PresetViewHolder(View itemView, DeleteListener listener) {
		super(itemView);
		this.listener = listener;
		systemIcon = itemView.findViewById(ViewIdRes.system);
		titleView = itemView.findViewById(ViewIdRes.title);
		subtitleView = itemView.findViewById(ViewIdRes.subTitle);

		deleteButton = itemView.findViewById(ViewIdRes.delete);
		deleteButton.setOnClickListener(this);
	}

	/**
	 * Should be called on every bind, because holders are reused and would otherwise report an
	 * earlier item's position.
	 */
	public void setPosition(int position) {
		this.position = position;
	}

	@Override public void onClick(View view) {
		// Reports the position as stored by setPosition, not the holder's current adapter
		// position.
		listener.onDeleteClick(position);
	}

	public interface DeleteListener {
		void onDeleteClick(int position);
	}
}
