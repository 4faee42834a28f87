/*
 * Links a list of string items to an Android Spinner and routes each selection to the subclass's
 * selectItem. Subclasses fill items in their constructors. bindToSpinner then wraps that same list
 * in an ArrayAdapter, so later changes to items appear after notifyDataSetChanged.
 */
package app.equalizer.ui.spinner;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.equalizer.callback.EqualizerCallback;
import app.equalizer.storage.PresetDatabase;
import app.equalizer.storage.SettingsStore;

import java.util.ArrayList;

/**
 * Controller for the UI handling of spinners
 */
public abstract class SpinnerController {
    protected ArrayAdapter<String> adapter;
    protected Context context;
    protected EqualizerCallback listener;
    /**
     * The adapter holds this same list object, so it must be changed in place rather than
     * replaced.
     */
    ArrayList<String> items = new ArrayList<>();
    protected PresetDatabase presetDatabase;
    protected SettingsStore settings;

    SpinnerController(Context context, EqualizerCallback callback) {
        this.context = context;
        this.listener = callback;
        // Each controller opens its own database helper and settings store.
        this.presetDatabase = new PresetDatabase(context);
        this.settings = new SettingsStore(context);
    }

    public abstract void selectItem(int position);

    public void bindToSpinner(Spinner spinner) {
        adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The Spinner also reports its initial selection after layout, so selectItem can
                // run for position 0 without any user action.
                selectItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
