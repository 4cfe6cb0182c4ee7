/*
 * Holds an AdInstance and a numeric type so that an ad callback can run later as a Runnable, and
 * AdInstance.b posts one with type 2 to the main-thread handler. run picks its target by type and
 * reads each target from an AtomicReference at run time.
 */
package com.selrabex.fotoaikeyboard.ad2;

import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.internal.q;

public final class AdCallbackRunnable implements Runnable {
    public final int type;
    public final AdInstance adInstance;

    public AdCallbackRunnable(AdInstance adInstance, int i) {
        this.type = i;
        this.adInstance = adInstance;
    }

    // 0 and 1 forward to the internal ad; any other type reports a finished load.
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // The reference is read when the runnable runs, not when it is built, so a value
                // cleared in between makes this a no-op.
                q qVar = (q) this.adInstance.internalAd.get();
                if (qVar != null) {
                    qVar.c();
                    return;
                }
                return;
            case 1:
                q qVar2 = (q) this.adInstance.internalAd.get();
                if (qVar2 != null) {
                    qVar2.b();
                    return;
                }
                return;
            default:
                AdInstance adInstance = this.adInstance;
                // With no load listener set, the finished load is dropped silently, and the
                // runnable is not re-posted.
                FiveAdLoadListener fiveAdLoadListener = (FiveAdLoadListener) adInstance.loadListener.get();
                if (fiveAdLoadListener != null) {
                    fiveAdLoadListener.onFiveAdLoad(adInstance.fiveAd);
                    return;
                }
                return;
        }
    }
}
