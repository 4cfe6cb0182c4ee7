/*
 * Listens to two preference seek bars, the sound volume bar and the vibration duration bar, picked
 * by which constructor built the handler. While the thumb moves, onProgressChanged writes the
 * chosen value into a Kotlin Ref shared with the creator and updates a text label in the given
 * binding, turning a progress of 0 into 1. When the touch ends, onStopTrackingTouch plays a
 * preview: a key-press sound at the chosen volume, or a one-shot vibration of the chosen length.
 */
package com.selrabex.fotoaikeyboard.actions;

import android.media.AudioManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.presentation.setting.EKKBSettingPreferencesActivity;
import com.selrabex.fotoaikeyboard.language.KeySoundManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.Serializable;
import java.util.Arrays;

public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    // 0 handles the sound volume bar, 1 the vibration duration bar
    public final int type;
    public final EKKBSettingPreferencesActivity activity;
    /**
     * Holds a FloatRef for type 0 or an IntRef for type 1; the creator keeps the same Ref and
     * reads what is written here, and the casts in each branch rely on this constructor pairing.
     */
    public final Serializable target;
    /**
     * Its iconImage view is the label that shows the current value.
     */
    public final TabItemBinding holder;

    public SeekBarChangeHandler(FloatRef volumeRef, TabItemBinding holder, EKKBSettingPreferencesActivity eKKBSettingPreferencesActivity) {
        this.type = 0;
        this.target = volumeRef;
        this.holder = holder;
        this.activity = eKKBSettingPreferencesActivity;
    }

    public SeekBarChangeHandler(TabItemBinding holder, IntRef durationRef, EKKBSettingPreferencesActivity eKKBSettingPreferencesActivity) {
        this.type = 1;
        this.holder = holder;
        this.target = durationRef;
        this.activity = eKKBSettingPreferencesActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.type) {
            case 0:
                // Only user-made changes update the volume; progress set from code leaves the Ref
                // and the label unchanged.
                if (z) {
                    Integer valueOf = Integer.valueOf(i);
                    FloatRef volumeRef = (FloatRef) this.target;
                    if (valueOf.intValue() == 0) {
                        valueOf = null;
                    }
                    // Progress 0 is treated as 1 and then scaled to 0..1, e.g. 0 gives 0.01 and 75
                    // gives 0.75, so the stored volume never reaches zero.
                    volumeRef.element = ((float) (valueOf != null ? valueOf.intValue() : 1)) / 100.0f;
                    TextView textView = (AppCompatTextView) this.holder.iconImage;
                    String format = ResourceUtils.getString(R.string.volume_progress_in_ms, this.activity);
                    Integer valueOf2 = Integer.valueOf(i);
                    if (valueOf2.intValue() == 0) {
                        valueOf2 = null;
                    }
                    // The label shows the same clamped number through the volume_progress_in_ms
                    // format string.
                    textView.setText(String.format(format, Arrays.copyOf(new Object[]{String.valueOf(valueOf2 != null ? valueOf2.intValue() : 1)}, 1)));
                    return;
                }
                return;
            // Runs for changes made from code as well, so setting progress programmatically also
            // rewrites the label and the Ref.
            default:
                TextView textView2 = (AppCompatTextView) this.holder.iconImage;
                Integer valueOf3 = Integer.valueOf(i);
                if (valueOf3.intValue() == 0) {
                    valueOf3 = null;
                }
                int i2 = 1;
                // Label and stored duration both turn 0 into 1: progress 0 shows "1ms" and stores
                // 1, and progress 120 shows "120ms" and stores 120.
                textView2.setText((valueOf3 != null ? valueOf3.intValue() : 1) + "ms");
                Integer valueOf4 = Integer.valueOf(i);
                if (valueOf4.intValue() != 0) {
                    i2 = valueOf4.intValue();
                }
                ((IntRef) this.target).element = i2;
                return;
        }
    }

    private final void touchStart(SeekBar seekBar) {
    }

    private final void touchEnd(SeekBar seekBar) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            default:
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                AudioManager audioManager = this.activity.audioManager;
                if (audioManager != null) {
                    Intrinsics.checkNotNull(seekBar);
                    // The preview sound uses the raw progress over 100 without the clamp, so at
                    // progress 0 it plays at volume 0; with no audio manager there is no preview.
                    audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, ((float) seekBar.getProgress()) / 100.0f);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // The preview plays only when DeviceInfoUtils reports feature 4 enabled for the
                // activity and the shared KeySoundManager has a vibrator.
                if (DeviceInfoUtils.isFeatureEnabled(4, this.activity)) {
                    KeySoundManager keySoundManager = KeySoundManager.instance;
                    long progress = (long) seekBar.getProgress();
                    Vibrator vibrator = keySoundManager.vibrator;
                    if (vibrator != null) {
                        if (progress > 0) {
                            // Amplitude -1 is VibrationEffect.DEFAULT_AMPLITUDE, and the duration
                            // is the raw progress in milliseconds.
                            vibrator.vibrate(VibrationEffect.createOneShot(progress, -1));
                            return;
                        } else {
                            // createOneShot needs a positive duration, so a progress of 0 gets a
                            // fixed 50ms preview instead.
                            vibrator.vibrate(VibrationEffect.createOneShot(50, -1));
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
