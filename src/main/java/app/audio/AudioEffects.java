/*
 * Attaches the Android audio effects (equalizer, bass boost, virtualizer, preset reverb and, on
 * newer systems, a loudness enhancer) to one audio session and drives them from stored settings.
 * The constructor builds each effect on its own, leaving a field null when that effect can't be
 * created, so every later method checks for null first. applySettings reads SettingsStore and
 * PresetDatabase and pushes the enabled flags, the equalizer preset and the strengths into the
 * effects. release frees every effect that was created. The setters catch exceptions and return
 * whether the effect exists and the call did not throw.
 */
package app.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;
import android.os.Build;
import android.util.Log;

import app.equalizer.storage.PresetDatabase;
import app.equalizer.storage.SettingsStore;
import app.equalizer.preset.Preset;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AudioEffects {
    /**
     * Passed to every effect constructor, so the effects act on the output of this one session.
     */
    private final int audioSessionId;
    /**
     * Null when the Equalizer constructor threw; each method that uses it checks for null first.
     */
    private Equalizer equalizer;
    private final PresetDatabase presetDatabase;
    private BassBoost bassBoost;
    private Virtualizer virtualizer;
    private PresetReverb reverb;
    private LoudnessEnhancer loudnessEnhancer;
    private final SettingsStore settings;
    /**
     * Set only by the MediaPlayer constructor. applySettings uses it to set the aux send level.
     */
    private MediaPlayer mediaPlayer;

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Each effect is built in its own try block, so if one constructor throws, only that field
     * stays null and the later effects are still created. The first argument, 0, is the effect
     * priority.
     */
    public AudioEffects(Context context, int audioSessionId) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.audioSessionId = audioSessionId;
        this.presetDatabase = new PresetDatabase(context);
        this.settings = new SettingsStore(context);
        this.logMessage("Audio session id: " + this.audioSessionId);

        Equalizer createdEqualizer;
        try {
            createdEqualizer = new Equalizer(0, this.audioSessionId);
        } catch (Exception ex) {
            ex.printStackTrace();
            createdEqualizer = null;
        }
        this.equalizer = createdEqualizer;

        BassBoost createdBassBoost;
        try {
            createdBassBoost = new BassBoost(0, this.audioSessionId);
        } catch (Exception ex) {
            ex.printStackTrace();
            createdBassBoost = null;
        }
        this.bassBoost = createdBassBoost;

        Virtualizer createdVirtualizer;
        try {
            createdVirtualizer = new Virtualizer(0, this.audioSessionId);
        } catch (Exception ex) {
            ex.printStackTrace();
            createdVirtualizer = null;
        }
        this.virtualizer = createdVirtualizer;

        PresetReverb createdReverb;
        try {
            createdReverb = new PresetReverb(0, this.audioSessionId);
        } catch (Exception ex) {
            ex.printStackTrace();
            createdReverb = null;
        }
        this.reverb = createdReverb;

        // KITKAT is API 19, so the enhancer is only created on API 20 and above. On older systems
        // the field stays null and the loudness setters return false.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            LoudnessEnhancer createdEnhancer;
            try {
                createdEnhancer = new LoudnessEnhancer(this.audioSessionId);
            } catch (Exception ex) {
                ex.printStackTrace();
                createdEnhancer = null;
            }
            this.loudnessEnhancer = createdEnhancer;
        }
    }

    /**
     * Logs at error level, tagged with the class's simple name. Callers ignore the int that Log.e
     * returns.
     */
    private final int logMessage(String message) {
        return Log.e(AudioEffects.class.getSimpleName(), message);
    }

    /**
     * The same pattern is used by every enable setter: it returns true only if the effect exists
     * and setEnabled did not throw. A throw skips the assignment to result, so the method returns
     * false.
     */
    private final boolean setEqualizerEnabled(boolean enabled) {
        boolean result = false;
        try {
            Equalizer eq = this.equalizer;
            if (eq != null) {
                eq.setEnabled(enabled);
            }
            if (this.equalizer != null) {
                result = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    private final boolean setReverbEnabled(boolean enabled) {
        boolean result = false;
        try {
            PresetReverb presetReverb = this.reverb;
            if (presetReverb != null) {
                presetReverb.setEnabled(enabled);
            }
            if (this.reverb != null) {
                result = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public final Equalizer getEqualizer() {
        return this.equalizer;
    }

    public final boolean setVirtualizerEnabled(boolean enabled) {
        boolean result = false;
        try {
            Virtualizer virt = this.virtualizer;
            if (virt != null) {
                virt.setEnabled(enabled);
            }
            if (this.virtualizer != null) {
                result = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public final boolean isBassBoostSupported() {
        BassBoost boost = this.bassBoost;
        // With no bass boost this answers false, so callers can't tell a missing effect from an
        // unsupported one.
        return boost != null ? boost.getStrengthSupported() : false;
    }

    public final boolean isVirtualizerSupported() {
        Virtualizer virt = this.virtualizer;
        return virt != null ? virt.getStrengthSupported() : false;
    }

    /**
     * Releases each effect that exists. Clearing mediaPlayer means a later applySettings skips the
     * aux send level.
     */
    public final void release() {
        Equalizer eq = this.equalizer;
        if (eq != null) {
            eq.release();
        }

        BassBoost boost = this.bassBoost;
        if (boost != null) {
            boost.release();
        }

        Virtualizer virt = this.virtualizer;
        if (virt != null) {
            virt.release();
        }

        LoudnessEnhancer enhancer = this.loudnessEnhancer;
        if (enhancer != null) {
            enhancer.release();
        }

        PresetReverb presetReverb = this.reverb;
        if (presetReverb != null) {
            presetReverb.release();
        }

        this.mediaPlayer = null;
    }

    public final void applySettings() {
        // The master flag drives the equalizer and reverb directly. Bass, virtualizer and loudness
        // are enabled only when both the master flag and their own flag are on. For example,
        // master on and bass off gives bass disabled, and master off disables all five.
        boolean enabled = this.settings.isEnabled();
        this.setEqualizerEnabled(enabled);
        this.setReverbEnabled(enabled);
        this.setBassBoostEnabled(enabled ? this.settings.isBassEnabled() : false);
        this.setVirtualizerEnabled(enabled ? this.settings.isVirtualizerEnabled() : false);
        this.setLoudnessEnabled(enabled ? this.settings.isLoudnessEnhancerEnabled() : false);
        // While the master flag is off, the preset and strengths are not pushed. The stored values
        // take effect on the next call made with the flag on.
        if (!enabled) return;

        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            // A send level of 1.0 routes the full signal to auxiliary effects attached to the
            // player. This only happens when the MediaPlayer constructor was used.
            player.setAuxEffectSendLevel(1.0F);
        }

        // Looks up the stored preset id. If nothing is found, the equalizer falls back to the
        // device's own preset 0.
        Preset preset = this.presetDatabase.getPreset(this.settings.getPresetId());
        if (preset != null) {
            this.logMessage("Preset found in the database, applying that ...");
            // applyTo is handed the equalizer even when it is null. Its result is only logged.
            if (preset.applyTo(this.equalizer)) {
                this.logMessage("Preset applied successfully");
            } else {
                this.logMessage("Error applying preset");
            }
        } else {
            this.logMessage("Stored preset not found, Applying normal preset");
            try {
                Equalizer eq = this.equalizer;
                if (eq != null) {
                    eq.usePreset((short) 0);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // The int settings are cast to short, so values outside the short range wrap. For example,
        // 70000 becomes 4464.
        this.setBassBoostStrength((short) this.settings.getBass());
        this.setVirtualizerStrength((short) this.settings.getVirtualizer());
        // Uses the same API guard as the constructor, which only builds the enhancer on these
        // systems.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            this.setLoudnessGain(this.settings.getLoudnessEnhancer());
        }
        this.setReverbPreset((short) this.settings.getReverbPreset());
    }

    public final boolean setLoudnessEnabled(boolean enabled) {
        boolean result = false;
        try {
            LoudnessEnhancer enhancer = this.loudnessEnhancer;
            if (enhancer != null) {
                enhancer.setEnabled(enabled);
            }
            if (this.loudnessEnhancer != null) {
                result = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    // Returns the lower bound of the EQ level range
    public final short getMinBandLevel() {
        short level = 0;
        try {
            Equalizer eq = this.equalizer;
            if (eq != null) {
                short[] range = eq.getBandLevelRange();
                if (range != null) {
                    // range[0] is the minimum level in millibels. With no equalizer, or if the
                    // call throws, the method returns 0.
                    level = range[0];
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return level;
    }

    //Returns the band count of EQ
    public final short getBandCount() {
        short count = 0;
        try {
            Equalizer eq = this.equalizer;
            if (eq != null) {
                // Stays 0 with no equalizer, so any loop over the bands runs zero times.
                count = eq.getNumberOfBands();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return count;
    }

    // Returns the upper bound of the EQ level range
    public final short getMaxBandLevel() {
        short level = 0;
        try {
            Equalizer eq = this.equalizer;
            if (eq != null) {
                short[] range = eq.getBandLevelRange();
                if (range != null) {
                    // range[1] is the maximum level in millibels. It falls back to 0 just as the
                    // lower bound does.
                    level = range[1];
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return level;
    }

    public final int getCenterFrequency(short band) {
        int frequency = 0;
        try {
            Equalizer eq = this.equalizer;
            if (eq != null) {
                // Android reports the centre frequency in milliHertz, so a 60 Hz band comes back
                // as 60000. The result is 0 with no equalizer.
                frequency = eq.getCenterFreq(band);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return frequency;
    }

    /**
     * Sets the requested strength and then writes back the value getRoundedStrength reports, so
     * the effect holds the device's rounded figure. Unlike setVirtualizerStrength, this does not
     * check whether strength is supported first.
     */
    public final boolean setBassBoostStrength(short strength) {
        boolean result = false;
        try {
            BassBoost boost = this.bassBoost;
            if (boost != null) {
                boost.setStrength(strength);
            }
            BassBoost current = this.bassBoost;
            if (current != null) {
                short roundedStrength = current.getRoundedStrength();
                BassBoost target = this.bassBoost;
                if (target != null) {
                    target.setStrength(roundedStrength);
                }
            }
            if (this.bassBoost != null) {
                result = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public final boolean setReverbPreset(short preset) {
        boolean result = false;
        try {
            PresetReverb presetReverb = this.reverb;
            if (presetReverb != null) {
                // Takes a PresetReverb preset number. applySettings passes the stored setting cast
                // to short.
                presetReverb.setPreset(preset);
            }
            if (this.reverb != null) {
                result = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public final boolean setVirtualizerStrength(short strength) {
        boolean result = false;
        try {
            // When strength isn't supported, or there is no virtualizer, the effect is left
            // untouched and the method returns false.
            if (this.isVirtualizerSupported()) {
                Virtualizer virt = this.virtualizer;
                if (virt != null) {
                    virt.setStrength(strength);
                }
                if (this.virtualizer != null) {
                    result = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public AudioEffects(Context context, MediaPlayer mediaPlayer) {
        // this(...) must run first, so the effects are built before the Kotlin null checks. A null
        // player throws NullPointerException from getAudioSessionId.
        this(context, mediaPlayer.getAudioSessionId());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaPlayer, "mediaPlayer");
        // Kept so that applySettings can set the aux send level on this player.
        this.mediaPlayer = mediaPlayer;
    }

    public final boolean setBassBoostEnabled(boolean enabled) {
        boolean result = false;
        try {
            BassBoost boost = this.bassBoost;
            if (boost != null) {
                boost.setEnabled(enabled);
            }
            if (this.bassBoost != null) {
                result = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public final short getBandLevel(short band) {
        short level = 0;
        try {
            Equalizer eq = this.equalizer;
            if (eq != null) {
                // The level is in millibels. It stays 0 with no equalizer or if the call throws.
                level = eq.getBandLevel(band);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return level;
    }

    public final boolean setLoudnessGain(int gain) {
        boolean result = false;
        try {
            LoudnessEnhancer enhancer = this.loudnessEnhancer;
            if (enhancer != null) {
                // The target gain is in millibels. applySettings passes the stored loudness value
                // unchanged.
                enhancer.setTargetGain(gain);
            }
            if (this.loudnessEnhancer != null) {
                result = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }
}
