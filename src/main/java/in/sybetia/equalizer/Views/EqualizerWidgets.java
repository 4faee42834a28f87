/*
 * Holds the widgets of an inflated equalizer layout, looked up once by id from the given parent.
 * It also holds the knob list that the owning view fills and then iterates to update knob state.
 */
package in.sybetia.equalizer.Views;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.audio.ViewIdRes;

import java.util.ArrayList;

public class EqualizerWidgets {
    public Spinner presetSpinner;
    public Spinner reverbSpinner;
    public TextView frequencyLabel;
    public LinearLayout barsLayout;
    public LinearLayout knobsLayout;
    public Button disablerButton;
    /**
     * Starts empty; knobs are added in creation order and never removed here.
     */
    public ArrayList<EqualizerKnob> knobs = new ArrayList<>();

    EqualizerWidgets(View parent) {
        presetSpinner = parent.findViewById(ViewIdRes.eqspinner);
        reverbSpinner = parent.findViewById(ViewIdRes.reverbSpinner);
        frequencyLabel = parent.findViewById(ViewIdRes.frequency_tv);
        barsLayout = parent.findViewById(ViewIdRes.ll_bars);
        knobsLayout = parent.findViewById(ViewIdRes.ll_knobs);
        disablerButton = parent.findViewById(ViewIdRes.disabler);
    }
}
