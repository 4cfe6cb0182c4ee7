/*
 * Runs one click step for an AdRequestManager, chosen by type. Type 0 acts only if the manager is
 * not destroyed: it calls the view event listener's click callback with the ad, then the
 * impression listener. Any other type reports CLICK_BEACON whether or not the manager is
 * destroyed.
 */
package com.selrabex.fotoaikeyboard.ad2;

import com.five_corp.ad.FiveAdViewEventListener;
import com.five_corp.ad.internal.f;
import com.selrabex.fotoaikeyboard.model2.AdEvent;

public final class ClickEventTask implements Runnable {
    public final AdRequestManager view;
    public final int type;

    public ClickEventTask(AdRequestManager view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                AdRequestManager view = this.view;
                if (!view.destroyed) {
                    AdInstance adInstance = view.adInstance;
                    // Listeners are fetched through get() and may be null, so each is checked
                    // before its call.
                    FiveAdViewEventListener eventListener =
                            (FiveAdViewEventListener) adInstance.errorListener.get();
                    if (eventListener != null) {
                        eventListener.onFiveAdClick(adInstance.fiveAd);
                    }
                    f intImpressionEvent = (f) adInstance.impressionListener.get();
                    if (intImpressionEvent != null) {
                        intImpressionEvent.d();
                    }
                }
                break;
            }
            default: {
                AdRequestManager view = this.view;
                AdEvent adEvent = AdEvent.CLICK_BEACON;
                view.reportEvent(adEvent);
                break;
            }
        }
    }
}
