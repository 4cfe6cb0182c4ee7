/*
 * One CountDownTimer class with two behaviours, chosen by which constructor sets kind. Kind 0
 * drives the offer dialog's clock: each one-second tick writes hours, minutes and seconds into the
 * binding's text views, and on finish it shows "00" in each field and cancels the activity's
 * stored timer. Kind 1 waits about 100 ms, ignores its ticks, and on finish clears the
 * KeySoundManager's timer reference and then vibrates or gives haptic feedback. target and host
 * are plain Objects that each branch casts to its own types, so pairing them with the wrong kind
 * would fail with a ClassCastException.
 */
package com.selrabex.fotoaikeyboard.offer;

import android.os.CountDownTimer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrabex.common.utilities.base.payWall.activity.AlertActivity;
import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding;
import com.selrabex.fotoaikeyboard.language.KeySoundManager;

public final class AlertCountdownTimer extends CountDownTimer {
    /**
     * The value 0 selects the offer clock. Any other value takes the default branches, which are
     * the haptic behaviour in onFinish and doing nothing in onTick.
     */
    public final int kind;
    public final Object target;
    public final Object host;

    /**
     * The timer runs 100 ms in total with a 50 ms interval. onTick does nothing for this kind, so
     * only onFinish has an effect.
     */
    public AlertCountdownTimer(KeySoundManager keySoundManager, View view) {
        super(100L, 50L);
        this.kind = 1;
        this.host = keySoundManager;
        this.target = view;
    }

    /**
     * j is the total countdown in milliseconds, and ticks arrive about once per second.
     */
    public AlertCountdownTimer(long j, AlertOfferDialogBinding alertOfferDialogBinding, com.selrabex.common.utilities.base.payWall.activity.AlertActivity alertActivity) {
        super(j, 1000L);
        this.kind = 0;
        this.target = alertOfferDialogBinding;
        this.host = alertActivity;
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                Object obj = this.target;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ((AlertOfferDialogBinding) obj).hoursText;
                appCompatTextView.setText("00");
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ((AlertOfferDialogBinding) obj).minutesText;
                appCompatTextView2.setText("00");
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ((AlertOfferDialogBinding) obj).secondsText;
                appCompatTextView3.setText("00");
                com.selrabex.common.utilities.base.payWall.activity.AlertActivity alertActivity = (com.selrabex.common.utilities.base.payWall.activity.AlertActivity) this.host;
                // LifetimeOfferDialogTask stores its running countdown in this field, so this
                // cancels whatever timer is held there. A null value means nothing was stored.
                CountDownTimer countDownTimer = alertActivity.alertDialog;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    return;
                }
                return;
            default:
                KeySoundManager keySoundManager = (KeySoundManager) this.host;
                keySoundManager.timer = null;
                // keyHeight serves as the vibration length in ms. A negative value falls through
                // to the view's haptic feedback. Zero vibrates for 50 ms. A positive value such as
                // 30 vibrates for 30 ms. With a null vibrator and a non-negative value, nothing
                // happens.
                int i = keySoundManager.settings.keyHeight;
                if (i >= 0) {
                    long j = i;
                    Vibrator vibrator = keySoundManager.vibrator;
                    if (vibrator != null) {
                        if (i > 0) {
                            vibrator.vibrate(VibrationEffect.createOneShot(j, VibrationEffect.DEFAULT_AMPLITUDE));
                            return;
                        } else {
                            vibrator.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE));
                            return;
                        }
                    }
                    return;
                }
                // A null view means no feedback at all in the negative case.
                View view = (View) this.target;
                if (view != null) {
                    view.performHapticFeedback(3, 2);
                    return;
                }
                return;
        }
    }

    private final void ignoreTick(long j) {
    }

    @Override
    public final void onTick(long j) {
        switch (this.kind) {
            case 0:
                // Splits the remaining time into parts, for example 3,725,000 ms → 1 hour,
                // remainder 125,000 → 2 minutes, 5 seconds. The parts are shown unpadded as "1",
                // "2", "5", unlike the "00" written on finish.
                long j2 = j / 3600000;
                long j3 = j % 3600000;
                long j4 = j3 / 60000;
                long j5 = (j3 % 60000) / 1000;
                Object obj = this.target;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ((AlertOfferDialogBinding) obj).hoursText;
                appCompatTextView.setText(String.valueOf(j2));
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ((AlertOfferDialogBinding) obj).minutesText;
                appCompatTextView2.setText(String.valueOf(j4));
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ((AlertOfferDialogBinding) obj).secondsText;
                appCompatTextView3.setText(String.valueOf(j5));
                return;
            default:
                return;
        }
    }
}
