/*
 * Offers fixed reverb choices in a spinner. The chosen position, not its label, is saved as the
 * reverb preset index and passed to the callback.
 */
package app.equalizer.ui.spinner;

import android.content.Context;

import app.equalizer.callback.EqualizerCallback;

public class ReverbSpinner extends SpinnerController {
    public ReverbSpinner(Context context, EqualizerCallback callback) {
        super(context, callback);
        // The order of adds fixes each index, from 0 for "None" to 6 for "Plate".
        this.items.add("None");
        this.items.add("Small room");
        this.items.add("Medium room");
        this.items.add("Large room");
        this.items.add("Medium hall");
        this.items.add("Large hall");
        this.items.add("Plate");
    }


    @Override
    public void selectItem(int index) {
        settings.setReverbPreset(index);
        listener.onReverbPresetSelected(index);
    }
}
