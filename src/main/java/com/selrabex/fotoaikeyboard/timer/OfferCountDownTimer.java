package com.selrabex.fotoaikeyboard.timer;

import android.app.Service;
import android.os.CountDownTimer;

/**
 * Counts down what is left of the lifetime offer; when it runs out the offer's notification goes
 * away and its service stops, as the notification's own stop action does.
 */
public final class OfferCountDownTimer extends CountDownTimer {
    public final Service service;

    public OfferCountDownTimer(Service service, long remainingMillis, int intervalSeconds) {
        super(remainingMillis, intervalSeconds * 1000L);
        this.service = service;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        this.service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        this.service.stopSelf();
    }
}
