package in.sybetia.equalizer.Views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.media.audiofx.Equalizer;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.audio.AudioEffects;
import app.res.DimensionResources;
import app.audio.DrawableRes;
import app.audio.KnobType;
import com.extraplayer.extraplayer.R;
import app.audio.StringResources;
import app.equalizer.callback.EqualizerCallback;
import app.equalizer.preset.Preset;
import app.equalizer.ui.spinner.PresetSpinner;
import app.equalizer.ui.spinner.ReverbSpinner;
import app.equalizer.ui.spinner.SpinnerController;
import app.equalizer.storage.SettingsStore;

/**
 * Compound view with one slider per band, effect knobs, and the preset and reverb spinners. Views
 * are inflated in onFinishInflate and filled in bind, so bind must run after inflation.
 */
public class EqualizerView extends LinearLayout {

	public boolean userChanged = false;
	private EqualizerCallback equalizerController;
	private Context context;
	private boolean showBars = true;

	// For 2 pane layout
	private boolean splitScreen = false;
	/*
	 * Popup background resource for the spinners, -1 keeps the default background.
	 */
	private int popupBackgroundRes = -1;
	private PresetSpinner presetSpinnerAdapter;
	private SettingsStore presetRepository;
	private EqualizerWidgets views;

	public EqualizerView(Context context) {
		super(context);
		init(context);
	}

	public EqualizerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
		// Style attributes are read only in this constructor. The other constructors keep the
		// defaults: bars shown and no split screen.
		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EqualizerView, 0, 0);
		try {
			showBars = ta.getBoolean(R.styleable.EqualizerView_showFrequencyBars, true);
			splitScreen = ta.getBoolean(R.styleable.EqualizerView_showSplitScreen, false);
		} finally {
			// Recycled in finally so the TypedArray is released even if reading an attribute
			// throws.
			ta.recycle();
		}
	}

	public EqualizerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		presetRepository = new SettingsStore(context);
	}

	private TextView createDbLabel(int dbLevel) {
		TextView dbTv = new TextView(context);
		dbTv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// Divides by 100 and truncates toward zero, treating the level as millibels. For example,
		// -1500 becomes "-15" followed by the dB unit.
		dbTv.setText(String.valueOf((int) (dbLevel / 100f)) + context.getString(StringResources.unit_db));
		return dbTv;
	}

	private EqualizerKnob createKnob(int value, final KnobType type, String label) {
		// The same knob_size is used for the ring in EqualizerKnob, so the ring lines up with the
		// knob.
		int knobSize = context.getResources().getDimensionPixelOffset(DimensionResources.knob_size);
		int margin = context.getResources().getDimensionPixelOffset(DimensionResources.knob_margin);

		final RotorKnob rotorKnob = new RotorKnob(context, DrawableRes.stator, DrawableRes.rotoron, DrawableRes.rotoroff, knobSize, knobSize);
		rotorKnob.setRotorPercentage(value);

		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Half a margin on each side, so two neighbouring knobs are one full margin apart.
		lp.setMargins(margin / 2, 0, margin / 2, 0);
		rotorKnob.setLayoutParams(lp);
		final EqualizerKnob knob = new EqualizerKnob(context, rotorKnob, label, type);
		knob.setValue(value);
		rotorKnob.setOnChangeListener(new RotorKnob.ChangeListener() {

			@Override public void onStateChanged(boolean on) {
				equalizerController.onKnobEnabledChanged(knob, on);
			}

			@Override public void onValueChanged(int newValue) {
				equalizerController.onKnobValueChanged(knob, newValue);
			}
		});
		return knob;
	}

	/**
	 * SeekBar progress starts at 0, so the band range is shifted by min. With min -1500 and max
	 * 1500, the max is 3000, and level 300 becomes progress 1800.
	 */
	private SeekBar createBandSlider(final short band, int min, final int max, short level) {
		SeekBar bandSlider = new SeekBar(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.weight = 1;
		// The band number is used as the view id. syncFromEqualizer finds sliders by this id, so
		// the band ids must not clash with other ids in this view.
		bandSlider.setId(band);
		bandSlider.setLayoutParams(layoutParams);
		bandSlider.setMax(max - min);
		bandSlider.setProgress(level - min);
		final int minLevel = min;
		bandSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
				// Adds min back to undo the shift. For example, progress 1800 with min -1500 gives
				// 300, which stays within [min, max] and fits in a short.
				short newLevel = (short) (progress + minLevel);
				equalizerController.onBandLevelChanged(band, newLevel);
				// Set on every progress change, including changes made by setProgress, because the
				// fromUser flag is not checked.
				userChanged = true;
			}
		});
		return bandSlider;
	}

	private void addFrequencyLabel(int centerFreq) {
		TextView frequency = new TextView(context);
		frequency.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		frequency.setGravity(Gravity.CENTER_HORIZONTAL);
		// Divides by 1000 and truncates. For example, 60000 becomes "60" followed by the frequency
		// unit.
		int hertz = (int) (centerFreq / 1000f);
		frequency.setText(String.valueOf(hertz) + context.getString(StringResources.unit_freq));
		views.barsLayout.addView(frequency);
	}

	/**
	 * Row layout is the min label, then the slider (weight 1, taking the remaining width), then
	 * the max label.
	 */
	private void addBandRow(short band, int min, int max, short level) {
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(HORIZONTAL);
		row.addView(createDbLabel(min));
		row.addView(createBandSlider(band, min, max, level));
		row.addView(createDbLabel(max));
		views.barsLayout.addView(row);
	}

	/**
	 * Binds this equalizer view against given AudioEffects and calls callback method on {@link EqualizerCallback}
	 * when requested by user. This method must be called at least once.
	 * @param eqController for fetching acoustic settings and calling back when any action occurs
	 * @param audioEffects for creating UI based on available resources
	 */
	public void bind(EqualizerCallback eqController, AudioEffects audioEffects) {
		this.equalizerController = eqController;
		// The popup background is applied only here, so setSpinnerPopupBackground must be called
		// before bind. A value of -1 keeps the default.
		if(popupBackgroundRes != -1) {
			views.presetSpinner.setPopupBackgroundResource(popupBackgroundRes);
			views.reverbSpinner.setPopupBackgroundResource(popupBackgroundRes);
		}
		presetSpinnerAdapter = new PresetSpinner(context, eqController);
		SpinnerController reverbController = new ReverbSpinner(context, eqController);

		short bands = audioEffects.getBandCount();
		// When bars are turned off or there are no bands, the header label and the bar container
		// are both hidden.
		if(showBars && bands > 0) {
			for(short i = 0; i < bands; i++) {
				addFrequencyLabel(audioEffects.getCenterFrequency(i));
				addBandRow(i, audioEffects.getMinBandLevel(), audioEffects.getMaxBandLevel(), audioEffects.getBandLevel(i));
			}
		} else {
			views.frequencyLabel.setVisibility(GONE);
			views.barsLayout.setVisibility(GONE);
		}
		// Stored values are divided by 10 to get the 0–100 knob percentage; for example, 500
		// becomes 50. Bass is always added, virtualizer only when supported, and boost only above
		// API 19.
		views.knobs.add(createKnob(presetRepository.getBass() / 10, KnobType.KNOB_TYPE_BASS, context.getString(StringResources.bass)));
		if(audioEffects.isVirtualizerSupported()) {
			views.knobs.add(createKnob(presetRepository.getVirtualizer() / 10, KnobType.KNOB_TYPE_VIRTUALIZER, context.getString(StringResources.virtualizer)));
		}
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			views.knobs.add(createKnob(presetRepository.getLoudnessEnhancer() / 10, KnobType.KNOB_TYPE_LOUDNESS_ENHANCER, context.getString(StringResources.boost)));
		}

		for(EqualizerKnob knob : views.knobs) {
			views.knobsLayout.addView(knob.container);
		}

		presetSpinnerAdapter.bindToSpinner(views.presetSpinner);
		int index = presetSpinnerAdapter.indexOfPresetId(presetRepository.getPresetId());
		views.presetSpinner.setSelection(index);
		reverbController.bindToSpinner(views.reverbSpinner);
		views.reverbSpinner.setSelection(presetRepository.getReverbPreset());
		setKnobsVisible(presetRepository.isDecoViewShown());
	}

	/**
	 * Updates the band sliders of this View to the band levels of the given Equalizer instance
	 * and clears {@link #userChanged}. Does nothing when the frequency bars are hidden.
	 * @param equalizer the effect whose band levels are shown
	 */
	public void syncFromEqualizer(Equalizer equalizer) {
		// When bars are hidden, no sliders were created and findViewById would find nothing, so
		// the method returns early.
		if(!showBars) {
			return;
		}
		short bands = equalizer.getNumberOfBands();
		// Progress is the level minus the minimum, the same offset that createBandSlider uses.
		short minLevel = equalizer.getBandLevelRange()[0];
		for(short i = 0; i < bands; i++) {
			SeekBar bar = findViewById(i);
			bar.setProgress(equalizer.getBandLevel(i) - minLevel);
		}
		// Cleared after the loop, because the setProgress calls above can fire onProgressChanged,
		// which sets the flag.
		userChanged = false;
	}

	/**
	 * Sets enabled state of this view. When disabled, the disabler button is shown and all knobs
	 * are shown as inactive. When enabled, each knob follows the state stored in the repository.
	 * @param enabled to make the disabler button visible or invisible
	 */
	public void setEnabledState(boolean enabled) {
		views.disablerButton.setVisibility(enabled ? GONE : VISIBLE);
		for(EqualizerKnob knob : views.knobs) {
			// When disabled, every knob is unlocked and dimmed, whatever its stored flag says.
			if(!enabled) {
				knob.knob.setKnobLocked(false);
				knob.setActive(false);
				continue;
			}

			switch(knob.type) {
				case KNOB_TYPE_BASS:
					knob.knob.setKnobEnabled(presetRepository.isBassEnabled());
					break;
				case KNOB_TYPE_VIRTUALIZER:
					knob.knob.setKnobEnabled(presetRepository.isVirtualizerEnabled());
					break;
				case KNOB_TYPE_LOUDNESS_ENHANCER:
					knob.knob.setKnobEnabled(presetRepository.isLoudnessEnhancerEnabled());
					break;
			}
		}
	}

	public void setKnobsVisible(boolean visible) {
		for(EqualizerKnob knob : views.knobs) {
			knob.setVisible(visible);
		}
	}

	/**
	 * This only takes effect if called before bind, which is where the value is applied.
	 */
	public void setSpinnerPopupBackground(int drawableRes) {
		popupBackgroundRes = drawableRes;
	}

	/**
	 * Reloads the presets of the preset spinner and selects the preset stored in the repository.
	 */
	public void refreshPresetSelection() {
		// Reload the presets in the adapter
		presetSpinnerAdapter.refresh(true);
		// retrieve updated selection from repo and set it on spinner
		int index = presetSpinnerAdapter.indexOfPresetId(presetRepository.getPresetId());
		views.presetSpinner.setSelection(index);
	}

	@Override protected void onFinishInflate() {
		super.onFinishInflate();
		// The landscape layout is used only when split screen is set and the orientation is
		// landscape at inflation time.
		boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		int layoutRes = splitScreen && isLandscape ? R.layout.equalizer_view_land : R.layout.equalizer_view;
		View parent = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
		addView(parent);
		// Every other method uses views, so none of them can run before inflation has finished.
		views = new EqualizerWidgets(parent);
	}

	/**
	 * Returns the preset that is currently selected
	 * @return the preset stored as current in the repository
	 */
	public Preset getCurrentPreset() {
		// The preset is looked up by the stored preset id, not by the spinner's current selection.
		return presetSpinnerAdapter.getPresets().get(presetSpinnerAdapter.indexOfPresetId(presetRepository.getPresetId()));
	}
}
