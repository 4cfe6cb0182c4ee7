/*
 * Routes the callbacks of the interfaces it implements (ad selected, selection failed, error,
 * close) to one of four holder types. The holder type is chosen by the kind value fixed at
 * construction. Each method casts adInterface to the type for its kind and updates that object's
 * controller and load state under the object's own lock. On a successful selection, the new
 * controller is stored and LOADED is set before b() is called on each listener from the holder's
 * snapshot list, outside the lock. Failures set ERROR and then either post the error through the
 * holder's Dispatcher or, when that is null, report an AdContext through its error reporter.
 */
package com.selrabex.fotoaikeyboard.ad;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.internal.adselector.b;
import com.five_corp.ad.internal.hub.ad_instance.c;
import com.five_corp.ad.internal.hub.ad_instance.j;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.model3.CustomLayoutConfig;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;
import com.selrabex.fotoaikeyboard.action2.AdContext;

import java.util.ArrayList;

/**
 * 広告選択・ロード・クローズのイベントを、種別ごとに {@link FiveAdInterface} の各実装へ転送する。
 *
 * <p>ロード完了時のみ広告種別ごとに処理が分岐し、CONTAINER では縦横比の検証を行う。
 */
public final class FiveAdEventForwarder implements b, com.five_corp.ad.internal.hub.ad_instance.b, j {

    /** 0: FiveAdView、1: FiveAdHeadlessView、2: FiveAdContainerView、それ以外: FiveAdVideoReward。 */
    public final int kind;

    /**
     * This is the holder whose state this forwarder writes. Its runtime type must match kind, or
     * the casts in every callback throw ClassCastException.
     */
    public final FiveAdInterface adInterface;

    /**
     * Nothing here checks that kind and adInterface agree. For example, kind 1 with a FiveAdView
     * fails with ClassCastException on the first callback, not at construction.
     */
    public FiveAdEventForwarder(FiveAdInterface adInterface, int kind) {
        this.kind = kind;
        this.adInterface = adInterface;
    }

    /**
     * Builds a controller from the holder's fields plus the selected adPackRequest, stores it with
     * LOADED under the holder's lock, then calls b() on each listener. Kind 2 is handed to
     * handleAspectRatio, which stores and notifies by itself, so it returns before the shared
     * loop.
     */
    @Override
    public final void a(AdPackRequest adPackRequest) {
        com.five_corp.ad.HISPj7KHQ7 ad;
        ArrayList<c> listenersToCall;
        switch (kind) {
            case 0: {
                FiveAdView v = (FiveAdView) adInterface;
                ad = new com.five_corp.ad.HISPj7KHQ7(v.hostContext, v.adRequest, v.contentFrame,
                        v.listenerHub, v.soundController, adPackRequest, v.errorReporter, v.slotInfo);
                // Controller and state change inside one lock, so another thread that takes
                // stateLock sees both updates or neither.
                synchronized (v.stateLock) {
                    v.adController = ad;
                    v.adState = LoadState.LOADED;
                }
                listenersToCall = v.slotInfo.listenerList.getSnapshotList();
                break;
            }
            case 1: {
                FiveAdHeadlessView v = (FiveAdHeadlessView) adInterface;
                // Unlike kind 0, kind 1 passes null where a content frame goes and its adEventHub
                // as the last argument.
                ad = new com.five_corp.ad.HISPj7KHQ7(v.hostContext, v.adSession, null, v.listenerHub,
                        v.soundController, adPackRequest, v.errorReporter, v.adEventHub);
                synchronized (v.stateLock) {
                    v.adController = ad;
                    v.adState = LoadState.LOADED;
                }
                listenersToCall = v.adEventHub.listenerList.getSnapshotList();
                break;
            }
            case 2:
                handleAspectRatio(adPackRequest);
                return;
            default: {
                FiveAdWrapper v = (FiveAdWrapper) adInterface;
                ad = new com.five_corp.ad.HISPj7KHQ7(v.context, v.adRequest, null, v.listeners,
                        v.soundController, adPackRequest, v.settings, v.taskQueue);
                synchronized (v.lock) {
                    v.adInstance = ad;
                    v.state = LoadState.LOADED;
                }
                listenersToCall = v.taskQueue.listenerList.getSnapshotList();
                break;
            }
        }
        // This loop runs after the synchronized block, so each b() call sees LOADED and runs
        // without the holder's lock held. It is reached for kinds 0, 1 and the default, never for
        // kind 2.
        for (c listener : listenersToCall) {
            listener.b();
        }
    }

    /**
     * Marks the load as failed and forwards adError. Each kind posts with its own slot field and
     * its own code: 1 for kind 0, 3 for kind 1, 2 for kind 2 and 4 otherwise.
     */
    @Override
    public final void a(AdError2 adError) {
        switch (kind) {
            case 0: {
                FiveAdView v = (FiveAdView) adInterface;
                synchronized (v.stateLock) {
                    v.adState = LoadState.ERROR;
                }
                // With a null Dispatcher the adError is not forwarded at all. Only an AdContext
                // with code 4 and a fixed message goes to the error reporter.
                Dispatcher coordinator = v.loadCoordinator;
                if (coordinator != null) {
                    coordinator.postTask(v.adSlot, 1, adError);
                } else {
                    v.errorReporter.report(new AdContext(4,
                            "notifyLoadError failed @ FiveAdInterstitial.onFailureToSelectAd"));
                }
                return;
            }
            case 1: {
                FiveAdHeadlessView v = (FiveAdHeadlessView) adInterface;
                synchronized (v.stateLock) {
                    v.adState = LoadState.ERROR;
                }
                Dispatcher coordinator = v.loadCoordinator;
                if (coordinator != null) {
                    coordinator.postTask(v.slotInfo, 3, adError);
                } else {
                    v.errorReporter.report(new AdContext(4,
                            "notifyLoadError failed @ FiveAdInterstitial.onFailureToSelectAd"));
                }
                return;
            }
            case 2: {
                FiveAdContainerView v = (FiveAdContainerView) adInterface;
                synchronized (v.stateLock) {
                    v.adState = LoadState.ERROR;
                }
                Dispatcher coordinator = v.loadCoordinator;
                if (coordinator != null) {
                    coordinator.postTask(v.slotInfo, 2, adError);
                } else {
                    v.errorReporter.report(new AdContext(4,
                            "notifyLoadError failed @ FiveAdInterstitial.onFailureToSelectAd"));
                }
                return;
            }
            default: {
                FiveAdWrapper v = (FiveAdWrapper) adInterface;
                synchronized (v.lock) {
                    v.state = LoadState.ERROR;
                }
                // For the default kind, the Dispatcher is read from renderer and the fallback
                // report goes through settings rather than errorReporter.
                Dispatcher coordinator = v.renderer;
                if (coordinator != null) {
                    coordinator.postTask(v.slotInfo, 4, adError);
                } else {
                    v.settings.report(new AdContext(4,
                            "notifyLoadError failed @ FiveAdVideoReward.onFailureToSelectAd"));
                }
                return;
            }
        }
    }

    /**
     * Sets ERROR without posting or reporting anything. Kind 1 and the default also clear their
     * controller, while kinds 0 and 2 leave adController as it was.
     */
    @Override
    public final void b() {
        switch (kind) {
            case 0: {
                FiveAdView v = (FiveAdView) adInterface;
                synchronized (v.stateLock) {
                    v.adState = LoadState.ERROR;
                }
                return;
            }
            case 1: {
                FiveAdHeadlessView v = (FiveAdHeadlessView) adInterface;
                synchronized (v.stateLock) {
                    v.adController = null;
                    v.adState = LoadState.ERROR;
                }
                return;
            }
            case 2: {
                FiveAdContainerView v = (FiveAdContainerView) adInterface;
                synchronized (v.stateLock) {
                    v.adState = LoadState.ERROR;
                }
                return;
            }
            default: {
                FiveAdWrapper v = (FiveAdWrapper) adInterface;
                synchronized (v.lock) {
                    v.adInstance = null;
                    v.state = LoadState.ERROR;
                }
                return;
            }
        }
    }

    /**
     * Clears the controller and sets CLOSED for every kind, so after a close adController reads
     * null whichever holder type is used.
     */
    @Override
    public final void a() {
        switch (kind) {
            case 0: {
                FiveAdView v = (FiveAdView) adInterface;
                synchronized (v.stateLock) {
                    v.adController = null;
                    v.adState = LoadState.CLOSED;
                }
                return;
            }
            case 1: {
                FiveAdHeadlessView v = (FiveAdHeadlessView) adInterface;
                synchronized (v.stateLock) {
                    v.adController = null;
                    v.adState = LoadState.CLOSED;
                }
                return;
            }
            case 2: {
                FiveAdContainerView v = (FiveAdContainerView) adInterface;
                synchronized (v.stateLock) {
                    v.adController = null;
                    v.adState = LoadState.CLOSED;
                }
                return;
            }
            default: {
                FiveAdWrapper v = (FiveAdWrapper) adInterface;
                synchronized (v.lock) {
                    v.adInstance = null;
                    v.state = LoadState.CLOSED;
                }
                return;
            }
        }
    }

    /**
     * FiveAdContainerView のロード完了処理。縦横比の値を検証してからロード完了を通知する。
     *
     * <p>縦横比が未設定/0 の場合はロード失敗として通知する。
     */
    private void handleAspectRatio(AdPackRequest adPackRequest) {
        // A missing layout config or a zero width or height rejects the ad before any controller
        // is built. In that case adController keeps its previous value while the state becomes
        // ERROR.
        FiveAdContainerView v = (FiveAdContainerView) adInterface;
        CustomLayoutConfig customLayoutConfig = adPackRequest.adType.layoutConfig;
        if (customLayoutConfig == null
                || customLayoutConfig.width == 0
                || customLayoutConfig.height == 0) {
            synchronized (v.stateLock) {
                v.adState = LoadState.ERROR;
            }
            Dispatcher coordinator = v.loadCoordinator;
            if (coordinator != null) {
                // Posts a newly built AdError2 with the ratio-unavailable code, since no incoming
                // error exists here. It uses the same code 2 that a(AdError2) uses for this kind.
                coordinator.postTask(v.slotInfo, 2,
                        new AdError2(AdErrorCode.FIVE_AD_NATIVE_CONFIG_HEIGHT_TO_WIDTH_RATIO_UNAVAILABLE, null, null));
            } else {
                v.errorReporter.report(new AdContext(4,
                        "notifyLoadError failed @ FiveAdInterstitial.onAdSuccessfullySelected"));
            }
            return;
        }
        // Controller を更新 → 縦横比をセット → listeners にロード完了を通知する。
        com.five_corp.ad.HISPj7KHQ7 ad = new com.five_corp.ad.HISPj7KHQ7(
                v.hostContext, v.adSession, v.contentFrame, v.listenerHub, v.soundController,
                adPackRequest, v.errorReporter, v.adEventHub);
        synchronized (v.stateLock) {
            v.adController = ad;
            v.adState = LoadState.LOADED;
        }
        // The cast makes this a floating-point division: height 250 and width 300 give about
        // 0.8333, where int division would give 0. The zero checks above keep width from producing
        // an infinite ratio and height from producing 0.
        v.bannerLayout.setConfigHeightToWidthRatio(
                customLayoutConfig.height / (double) customLayoutConfig.width);
        // The ratio is set before this loop, so every b() call runs after the layout already holds
        // the new value and the state is LOADED.
        for (c listener : v.adEventHub.listenerList.getSnapshotList()) {
            listener.b();
        }
    }
}
