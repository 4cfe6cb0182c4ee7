/*
 * Runs CallEndActivity.applyCardTheme on the stored activity, passing false when the selector is 0
 * and true for every other selector.
 */
package com.selrabex.fotoaikeyboard.callendcallback;

import com.selrabex.common.utilities.caller.activity.CallEndActivity;

public final class CallEndRunnable implements Runnable {
    /**
     * 0 selects applyCardTheme(false), and any other value selects applyCardTheme(true).
     */
    public final int activity;
    public final CallEndActivity caseId;
    public CallEndRunnable(CallEndActivity callEndActivity, int i) {
        this.activity = i;
        this.caseId = callEndActivity;
    }

    @Override
    public final void run() {
        CallEndActivity callEndActivity = caseId;
        switch (activity) {
            case 0:
                int i = CallEndActivity.NO_COLOR;
                callEndActivity.applyCardTheme(false);
                break;
            default:
                int i2 = CallEndActivity.NO_COLOR;
                callEndActivity.applyCardTheme(true);
                break;
        }
    }
}
