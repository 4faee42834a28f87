/*
 * Tests the equalizer screen, preset management and AudioEffects against shadowed audio effects.
 * DeviceEffect adds every AudioEffect built on API 30 and later to one static list. It also
 * answers default-parameter queries so a strength is accepted. DeviceEqualizer adds five bands and
 * a -1500..1500 level range. setUp clears the list and saves two presets, so each test opens the
 * screen with a known stored preset and enabled flag. Each test then reads the newest effect of a
 * type to check what the UI or AudioEffects pushed into it, and reads settings and presets back
 * through SettingsStore and PresetDatabase.
 */
package in.sybetia.equalizer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.extraplayer.extraplayer.R;

import app.audio.AudioEffects;
import app.equalizer.preset.Preset;
import app.equalizer.storage.PresetDatabase;
import app.equalizer.storage.SettingsStore;
import in.sybetia.colorify.Colorify;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioEffect;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The equalizer screen, its presets and effects, on a device whose bands span -15..+15 dB and whose
 * bass boost and virtualizer take a strength; like Robolectric's own, it has no presets of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {EqualizerActivityTest.DeviceEqualizer.class, EqualizerActivityTest.DeviceEffect.class})
public class EqualizerActivityTest {

    /** Bass boost and virtualizer that take a strength; each effect made is kept in created. */
    @Implements(AudioEffect.class)
    public static class DeviceEffect extends ShadowAudioEffect {
        /**
         * Static, so every shadow instance adds to one list; it outlives a test, which is why
         * setUp clears it.
         */
        static final List<AudioEffect> created = new ArrayList<>();
        @RealObject AudioEffect effect;

        /**
         * Stands in for the native setup used from API 30. Returning 0 reports success, so the
         * effect's constructor completes, and recording here gives the tests each effect the app
         * creates, in creation order.
         */
        @Implementation(minSdk = 30)
        protected int native_setup(Object self, String type, String uuid, int priority, int session, int deviceType,
                String deviceAddress, int[] id, Object[] descriptor, Parcel attribution, boolean probe) {
            created.add(effect);
            return 0;
        }

        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            // The parameter's first int names it. duplicate() keeps the caller's buffer position
            // and byte order unchanged, and native order matches how AudioEffect packs its ints.
            byte[] value = value(parameter.duplicate().order(ByteOrder.nativeOrder()).getInt(0));
            // Any parameter that value() does not answer gives an empty Optional.
            return value == null ? Optional.empty() : Optional.of(ByteBuffer.wrap(value));
        }

        protected byte[] value(int parameter) {
            // Answers only the strength-support query, with 1 for true, so strengths can be set on
            // the bass boost and virtualizer.
            return parameter == BassBoost.PARAM_STRENGTH_SUPPORTED ? AudioEffect.intToByteArray(1) : null;
        }
    }

    /** Five bands from -15 to +15 dB, all at 0, and no presets of its own. */
    @Implements(Equalizer.class)
    public static class DeviceEqualizer extends DeviceEffect {
        @Override
        protected byte[] value(int parameter) {
            if (parameter == Equalizer.PARAM_LEVEL_RANGE) {
                // Minimum then maximum as two shorts in millibels: -1500 and 1500 are -15 and +15
                // dB.
                return AudioEffect.concatArrays(AudioEffect.shortToByteArray((short) -1500), AudioEffect.shortToByteArray((short) 1500));
            }
            // Band count 5. Every other parameter reads as 0, band levels and the preset count
            // included, so the device has no presets of its own.
            return AudioEffect.shortToByteArray((short) (parameter == Equalizer.PARAM_NUM_BANDS ? 5 : 0));
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final SettingsStore settings = new SettingsStore(context);
    private final PresetDatabase presets = new PresetDatabase(context);
    private Preset flat, mine;

    @Before
    public void setUp() throws JSONException {
        // Empties the static list left by an earlier test, so effect() sees only this test's
        // effects.
        DeviceEffect.created.clear();
        // Gives every media source a default MediaInfo, so ShadowMediaPlayer can prepare any
        // source without it being registered first.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Flat is a system preset at 0 on every band. Mine is a user preset at 300.
        flat = preset("Flat", true, 0);
        mine = preset("Mine", false, 300);
    }

    private Preset preset(String name, boolean system, int level) throws JSONException {
        Preset preset = new Preset();
        preset.name = name;
        preset.isSystem = system;
        // Band keys are the indexes as strings, "0" to "4", one per band of DeviceEqualizer.
        for (int band = 0; band < 5; band++) preset.bands.put(String.valueOf(band), level);
        presets.savePreset(preset);
        return preset;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    // Stores the enabled flag and the preset id before building the screen, so it reads them at
    // creation. idle then runs the work it posted.
    private EqualizerActivity open(boolean enabled, Preset current) {
        settings.setEnabled(enabled);
        settings.setPresetId((int) current.id);
        EqualizerActivity activity = Robolectric.buildActivity(EqualizerActivity.class).setup().get();
        idle();
        return activity;
    }

    private static <T extends AudioEffect> T effect(Class<T> type) {
        T last = null;
        // Later matches replace earlier ones, so this returns the newest effect of that type, or
        // null if none was created.
        for (AudioEffect effect : DeviceEffect.created) if (type.isInstance(effect)) last = type.cast(effect);
        return last;
    }

    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    private static void touch(View knob, float x, float y, int... actions) {
        // Each action is sent as its own event at the same point, with down time 0 and no meta
        // state.
        for (int action : actions) knob.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    private static View knob(ViewGroup knobs, int index) {
        // Each child of the knob row holds its knob two levels down, as the first child of its
        // first child.
        return ((ViewGroup) ((ViewGroup) knobs.getChildAt(index)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void switchEnablesAndDisablesTheEffects() {
        EqualizerActivity activity = open(false, flat);
        View disabler = activity.findViewById(R.id.disabler);
        assertEquals(View.VISIBLE, disabler.getVisibility());

        SwitchCompat onOff = activity.findViewById(R.id.switchCompat);
        // Thumb colour for the switch's current drawable state, which is off here.
        int off = onOff.getThumbTintList().getColorForState(onOff.getDrawableState(), 0);
        onOff.setChecked(true);
        // the thumb shows on the toolbar, in another colour on than off
        int on = onOff.getThumbTintList().getColorForState(onOff.getDrawableState(), 0);
        assertNotEquals(off, on);
        assertNotEquals(Colorify.getPrimaryColor(activity), on);
        assertTrue(settings.isEnabled());
        assertTrue(effect(Equalizer.class).getEnabled());
        assertEquals(View.GONE, disabler.getVisibility());

        onOff.setChecked(false);
        assertFalse(settings.isEnabled());
        assertFalse(effect(Equalizer.class).getEnabled());
        assertEquals(View.VISIBLE, disabler.getVisibility());

        // The screen's view made anew while the fragment lives: the switch still reaches the effects.
        activity.getFragment().reattach(activity.getSupportFragmentManager());
        idle();
        ((SwitchCompat) activity.findViewById(R.id.switchCompat)).setChecked(true);
        assertTrue(effect(Equalizer.class).getEnabled());
    }

    @Test
    public void bandPresetAndReverbReachTheEffects() {
        EqualizerActivity activity = open(true, flat);
        Equalizer equalizer = effect(Equalizer.class);
        ((SeekBar) activity.findViewById(0)).setProgress(1800);
        assertEquals(300, equalizer.getBandLevel((short) 0));

        ((Spinner) activity.findViewById(R.id.eqspinner)).setSelection(1);
        idle();
        // Position 1 is Mine, after Flat. Choosing it makes its id current and puts its 300 on
        // every band, checked here on the last band.
        assertEquals(mine.id, settings.getPresetId());
        assertEquals(300, equalizer.getBandLevel((short) 4));

        ((Spinner) activity.findViewById(R.id.reverbSpinner)).setSelection(3);
        idle();
        // Reverb spinner position 3 is stored, and reaches the PresetReverb, as preset 3.
        assertEquals(3, settings.getReverbPreset());
        assertEquals(3, effect(PresetReverb.class).getPreset());
    }

    @Test
    public void knobsToggleAndTurnTheirEffects() {
        EqualizerActivity activity = open(true, flat);
        ViewGroup knobs = activity.findViewById(R.id.ll_knobs);
        // One knob each for bass boost, virtualizer and loudness enhancer, in the order checked by
        // the asserts below.
        assertEquals(3, knobs.getChildCount());
        for (int i = 0; i < 3; i++) {
            View knob = knob(knobs, i);
            float middle = knob.getWidth() / 2f;
            // A tap at the centre switches the knob's effect on.
            touch(knob, middle, middle, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
            // a drag to the right of the middle: a quarter turn past the top, 83 %
            touch(knob, middle, middle, MotionEvent.ACTION_DOWN);
            // A drag from the centre to the right edge at mid height turns the knob. The value
            // this gives, 830, is checked below for all three settings and effects.
            touch(knob, 2 * middle, middle, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
        }
        assertTrue(settings.isBassEnabled() && effect(BassBoost.class).getEnabled());
        assertTrue(settings.isVirtualizerEnabled() && effect(Virtualizer.class).getEnabled());
        assertTrue(settings.isLoudnessEnhancerEnabled() && effect(LoudnessEnhancer.class).getEnabled());
        assertEquals(830, settings.getBass());
        assertEquals(830, effect(BassBoost.class).getRoundedStrength());
        assertEquals(830, settings.getVirtualizer());
        assertEquals(830, effect(Virtualizer.class).getRoundedStrength());
        assertEquals(830, settings.getLoudnessEnhancer());
        assertEquals(830f, effect(LoudnessEnhancer.class).getTargetGain(), 0);

        // A tap near the first knob's corner switches bass boost off again, both in settings and
        // on the effect.
        touch(knob(knobs, 0), 1, 1, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        assertFalse(settings.isBassEnabled() || effect(BassBoost.class).getEnabled());
    }

    @Test
    public void backAfterAChangeSavesAsNewUpdatesOrExits() throws JSONException {
        EqualizerActivity activity = open(true, flat);
        SeekBar band = activity.findViewById(0);
        // Progress 2000 is 2000 - 1500 = 500 millibels on band 0.
        band.setProgress(2000);
        activity.onBackPressed();
        // Back after a change asks what to do. Positive here leads to a naming dialog, and the
        // named preset is saved with 500 on band 0 and becomes current, while the screen stays
        // open.
        click(AlertDialog.BUTTON_POSITIVE);
        AlertDialog naming = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.name)).setText("Loud");
        click(AlertDialog.BUTTON_POSITIVE);
        Preset loud = presets.getPreset(settings.getPresetId());
        assertEquals("Loud", loud.name);
        assertEquals(500, loud.bands.getInt("0"));
        assertFalse(activity.isFinishing());

        band.setProgress(2500);
        activity.onBackPressed();
        click(AlertDialog.BUTTON_POSITIVE);
        // The current preset is now the user preset Loud, so positive updates it in place:
        // progress 2500 gives 1000, with no naming dialog.
        assertEquals(1000, presets.getPreset(loud.id).bands.getInt("0"));
        assertFalse(activity.isFinishing());

        band.setProgress(0);
        activity.onBackPressed();
        // Negative leaves without saving and finishes the screen.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void managePresetsDeletesOneOrAllAndTheEqualizerReloads() throws JSONException {
        // Saved before opening, so the manager lists three presets.
        Preset other = preset("Other", false, -300);
        EqualizerActivity equalizer = open(true, mine);
        shadowOf(equalizer).clickMenuItem(R.id.manage_custom_presets);
        Intent request = shadowOf(equalizer).getNextStartedActivity();
        ManagePresets manage = Robolectric.buildActivity(ManagePresets.class, request).setup().get();
        idle();
        RecyclerView list = manage.getFragment().getRecyclerView();

        // Flat, Mine (the current one: kept), Other
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete).performClick();
        // Deleting the row at position 2, Other, leaves two rows.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.delete).performClick();
        idle();
        assertNotNull(presets.getPreset(mine.id));
        assertNull(presets.getPreset(other.id));
        assertEquals(2, list.getAdapter().getItemCount());

        shadowOf(manage).clickMenuItem(R.id.delete_all_presets);
        click(AlertDialog.BUTTON_POSITIVE);
        // Delete all removes every stored preset, Flat and the current Mine included.
        assertTrue(presets.loadPresets().isEmpty());
        idle();
        // The list is loaded again: none of the deleted rows stay
        assertNull(manage.getFragment().getRecyclerView().getAdapter());
        manage.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        // Passes the manager's result back to the equalizer screen by hand, as the returned
        // result.
        shadowOf(equalizer).receiveResult(request, Activity.RESULT_OK, shadowOf(manage).getResultIntent());
        // On that result the equalizer reloads its presets and finds none.
        assertEquals(0, ((Spinner) equalizer.findViewById(R.id.eqspinner)).getCount());
    }

    @Test
    public void applySettingsPutsWhatIsStoredOnASession() {
        settings.setEnabled(true);
        settings.setPresetId((int) mine.id);
        settings.setBassEnabled(true);
        settings.setBass(500);
        settings.setVirtualizer(400);
        settings.setLoudnessEnhancer(200);
        settings.setReverbPreset(2);
        AudioEffects effects = new AudioEffects(context, 7);
        // Puts every stored value on this object's effects. Bass boost is stored as enabled, so it
        // is on. The virtualizer was never enabled, yet its stored strength 400 is still set.
        effects.applySettings();
        assertTrue(effect(Equalizer.class).getEnabled());
        assertEquals(300, effect(Equalizer.class).getBandLevel((short) 2));
        assertTrue(effect(BassBoost.class).getEnabled());
        assertEquals(500, effect(BassBoost.class).getRoundedStrength());
        assertFalse(effect(Virtualizer.class).getEnabled());
        assertEquals(400, effect(Virtualizer.class).getRoundedStrength());
        assertEquals(200f, effect(LoudnessEnhancer.class).getTargetGain(), 0);
        assertEquals(2, effect(PresetReverb.class).getPreset());

        // With the global flag off, the equalizer and bass boost are both disabled, even though
        // bass stays enabled in settings.
        settings.setEnabled(false);
        effects.applySettings();
        assertFalse(effect(Equalizer.class).getEnabled() || effect(BassBoost.class).getEnabled());
    }
}
