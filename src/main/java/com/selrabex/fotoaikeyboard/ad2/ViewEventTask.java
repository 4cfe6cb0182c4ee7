/*
 * Applies one playback event, chosen by type, to an AdRequestManager when run. Most cases first
 * call dispatchEvent with a numeric event code, the time and the ratio, then report an AdEvent.
 * Only then, if the manager is not destroyed, do they notify the view event listener and the other
 * listeners held in its AdInstance. Some cases change manager state that later runs read:
 * loadRequested makes the view-through report one-shot, closed does the same for case 8, and
 * eventSeq chooses between start and resume. The default case records an impression and stamps the
 * request state with the wall-clock time.
 */
package com.selrabex.fotoaikeyboard.ad2;

import com.five_corp.ad.FiveAdViewEventListener;
import com.five_corp.ad.internal.f;
import com.five_corp.ad.internal.l;
import com.five_corp.ad.internal.q;
import com.selrabex.fotoaikeyboard.ad.AdUtils;
import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.model2.AdEvent;

public final class ViewEventTask implements Runnable {
    /**
     * Passed to every dispatchEvent call; the task does not read it otherwise.
     */
    public final double ratio;
    public final AdRequestManager view;
    /**
     * Passed to dispatchEvent; the impression case stamps lastUpdateTime with the current wall
     * clock, not this value.
     */
    public final long timeMs;
    public final int type;

    public ViewEventTask(AdRequestManager view, long timeMs, double ratio, int type) {
        this.type = type;
        this.view = view;
        this.timeMs = timeMs;
        this.ratio = ratio;
    }

    @Override
    public final void run() {
        switch (type) {
            // Close with full notification and no destroyed check, so the close callback and the
            // clickListener target are reached even after destroy.
            case 0: {
                view.dispatchEvent(6, timeMs, ratio, null, null);
                view.reportEvent(AdEvent.CLOSE);
                AdInstance adInstance = view.adInstance;
                FiveAdViewEventListener eventListener =
                        (FiveAdViewEventListener) adInstance.errorListener.get();
                if (eventListener != null) {
                    eventListener.onFiveAdClose(adInstance.fiveAd);
                }
                l closeListener = (l) adInstance.clickListener.get();
                if (closeListener != null) {
                    closeListener.a();
                }
                break;
            }
            // Stall: the event is dispatched even when destroyed; only the listener call is
            // skipped.
            case 1: {
                view.dispatchEvent(17, timeMs, ratio, null, null);
                if (!view.destroyed) {
                    AdInstance adInstance = view.adInstance;
                    FiveAdViewEventListener eventListener =
                            (FiveAdViewEventListener) adInstance.errorListener.get();
                    if (eventListener != null) {
                        eventListener.onFiveAdStall(adInstance.fiveAd);
                    }
                }
                break;
            }
            case 2: {
                // The view-through dispatch and VT_100 report happen once per manager: the first
                // run sets loadRequested, and later runs only notify listeners. Two runs give one
                // report and, if not destroyed, two callbacks.
                if (!view.loadRequested) {
                    view.loadRequested = true;
                    view.dispatchEvent(2, timeMs, ratio, null, null);
                    view.reportEvent(AdEvent.VT_100);
                }
                if (!view.destroyed) {
                    AdInstance adInstance = view.adInstance;
                    FiveAdViewEventListener eventListener =
                            (FiveAdViewEventListener) adInstance.errorListener.get();
                    if (eventListener != null) {
                        eventListener.onFiveAdViewThrough(adInstance.fiveAd);
                    }
                    f intImpressionEvent = (f) adInstance.impressionListener.get();
                    if (intImpressionEvent != null) {
                        intImpressionEvent.b();
                    }
                }
                break;
            }
            case 3: {
                // eventSeq, passed through AdUtils.checkedDecrement, picks the branch. 0 calls the
                // start callback with no dispatch or report. 1 dispatches, reports RESUME and
                // calls the resume callback. Any other value does nothing.
                int playState = AdUtils.checkedDecrement(view.eventSeq);
                AdInstance adInstance = view.adInstance;
                if (playState != 0) {
                    if (playState == 1) {
                        view.dispatchEvent(8, timeMs, ratio, null, null);
                        view.reportEvent(AdEvent.RESUME);
                        if (!view.destroyed) {
                            FiveAdViewEventListener eventListener =
                                    (FiveAdViewEventListener) adInstance.errorListener.get();
                            if (eventListener != null) {
                                eventListener.onFiveAdResume(adInstance.fiveAd);
                            }
                            f intImpressionEvent = (f) adInstance.impressionListener.get();
                            if (intImpressionEvent != null) {
                                intImpressionEvent.a();
                            }
                        }
                    }
                } else if (!view.destroyed) {
                    FiveAdViewEventListener eventListener =
                            (FiveAdViewEventListener) adInstance.errorListener.get();
                    if (eventListener != null) {
                        eventListener.onFiveAdStart(adInstance.fiveAd);
                    }
                    f intImpressionEvent = (f) adInstance.impressionListener.get();
                    if (intImpressionEvent != null) {
                        intImpressionEvent.a();
                    }
                }
                // Runs on every branch, so the next run sees 2 whatever happened above; case 7
                // sets 3 instead.
                view.eventSeq = 2;
                break;
            }
            case 4: {
                // Recover mirrors stall: always dispatched, with the listener called only when not
                // destroyed.
                view.dispatchEvent(18, timeMs, ratio, null, null);
                if (!view.destroyed) {
                    AdInstance adInstance = view.adInstance;
                    FiveAdViewEventListener eventListener =
                            (FiveAdViewEventListener) adInstance.errorListener.get();
                    if (eventListener != null) {
                        eventListener.onFiveAdRecover(adInstance.fiveAd);
                    }
                }
                break;
            }
            case 5: {
                // Pause reports PAUSE before the destroyed check, so the report still happens
                // after destroy.
                view.dispatchEvent(7, timeMs, ratio, null, null);
                view.reportEvent(AdEvent.PAUSE);
                if (!view.destroyed) {
                    AdInstance adInstance = view.adInstance;
                    FiveAdViewEventListener eventListener =
                            (FiveAdViewEventListener) adInstance.errorListener.get();
                    if (eventListener != null) {
                        eventListener.onFiveAdPause(adInstance.fiveAd);
                    }
                    f intImpressionEvent = (f) adInstance.impressionListener.get();
                    if (intImpressionEvent != null) {
                        intImpressionEvent.c();
                    }
                }
                break;
            }
            case 6: {
                // Close with dispatch and report only; no listener is told.
                view.dispatchEvent(6, timeMs, ratio, null, null);
                view.reportEvent(AdEvent.CLOSE);
                break;
            }
            case 7: {
                view.dispatchEvent(9, timeMs, ratio, null, null);
                view.reportEvent(AdEvent.REWIND);
                if (!view.destroyed) {
                    AdInstance adInstance = view.adInstance;
                    FiveAdViewEventListener eventListener =
                            (FiveAdViewEventListener) adInstance.errorListener.get();
                    if (eventListener != null) {
                        eventListener.onFiveAdReplay(adInstance.fiveAd);
                    }
                    f intImpressionEvent = (f) adInstance.impressionListener.get();
                    if (intImpressionEvent != null) {
                        intImpressionEvent.a();
                    }
                }
                // A following case-3 run reads 3 here, where after a start or resume it reads 2.
                view.eventSeq = 3;
                break;
            }
            case 8: {
                // Runs at most once per manager: closed is set before dispatching, and a destroyed
                // manager skips the case entirely, leaving closed false.
                if (!view.destroyed && !view.closed) {
                    view.closed = true;
                    view.dispatchEvent(19, timeMs, ratio, null, null);
                    q genericEvent = (q) view.adInstance.stateListener.get();
                    if (genericEvent != null) {
                        genericEvent.a();
                    }
                }
                break;
            }
            case 9: {
                // Like case 0, except the clickListener target is not called.
                view.dispatchEvent(6, timeMs, ratio, null, null);
                view.reportEvent(AdEvent.CLOSE);
                AdInstance adInstance = view.adInstance;
                FiveAdViewEventListener eventListener =
                        (FiveAdViewEventListener) adInstance.errorListener.get();
                if (eventListener != null) {
                    eventListener.onFiveAdClose(adInstance.fiveAd);
                }
                break;
            }
            default: {
                AdRequestManager manager = view;
                long time = timeMs;
                double currentRatio = ratio;
                AdPackRequest container = manager.stateHolder;
                // Its only effect is a NullPointerException if guard is null, before any state
                // changes.
                manager.guard.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // Writes lastUpdateTime under the container's monitor so readers holding the same
                // lock see a complete value.
                synchronized (container) {
                    container.lastUpdateTime = currentTimeMillis;
                }
                // The slot config's info id is passed only with the impression dispatch.
                manager.dispatchEvent(1, time, currentRatio, manager.stateHolder.slotConfig.info.id, null);
                manager.reportEvent(AdEvent.IMPRESSION);
                if (!manager.destroyed) {
                    AdInstance adInstance = manager.adInstance;
                    FiveAdViewEventListener eventListener =
                            (FiveAdViewEventListener) adInstance.errorListener.get();
                    if (eventListener != null) {
                        eventListener.onFiveAdImpression(adInstance.fiveAd);
                    }
                    f intImpressionEvent = (f) adInstance.impressionListener.get();
                    if (intImpressionEvent != null) {
                        intImpressionEvent.e();
                    }
                }
                break;
            }
        }
    }
}
