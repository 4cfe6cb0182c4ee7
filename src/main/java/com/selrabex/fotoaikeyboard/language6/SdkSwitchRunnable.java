/*
 * Runs one deferred task picked by kind, casting payload to the type that kind expects. Kinds 2
 * and 3 hand the payload to static SDK calls. Kind 4 reports an event and then flushes an event
 * dispatcher's waiting subscribers. Kind 5 reports and releases an ad loader's renderer, kind 6
 * starts a coroutine in a launcher's scope, and every other kind destroys a renderer.
 */
package com.selrabex.fotoaikeyboard.language6;


import com.selrabex.fotoaikeyboard.eventjobs.EventJobLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.player2.Dispatcher;
import com.selrabex.fotoaikeyboard.player2.EventDispatcher2;
import com.selrabex.fotoaikeyboard.player2.EventSubscriber;
import com.selrabex.fotoaikeyboard.metrics.AdEvent;
import com.selrabex.fotoaikeyboard.metrics.AdLoader2;
import com.selrabex.fotoaikeyboard.reporting.EventPayload;
import com.selrabex.fotoaikeyboard.reporting.EventReporter;
import kotlinx.coroutines.CoroutineScope;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.moloco.sdk.acm.eventprocessing.OyIbF7L6XB;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooOoOO;


import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;

/** The ad SDKs' kinds split off language6.SwitchRunnable; nothing of the app posts them. */
public final class SdkSwitchRunnable implements Runnable {

    public final int kind;
	public final Object payload;

    /**
     * Payload comes before kind here; if the payload's type does not match what its kind expects,
     * run throws ClassCastException.
     */
    public SdkSwitchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and anything above 6 reach the default branch, so they must carry a renderer
        // payload.
        switch (this.kind) {
            case 2:
                LevelPlayNativeAd nativeAd = (LevelPlayNativeAd) payload;
                LevelPlayNativeAd.Wja3o2vx62(nativeAd);
                return;

            case 3:
                CountDownLatch latch = (CountDownLatch) payload;
                IronSourceThreadManager.Wja3o2vx62(latch);
                return;

            case 4:
                EventReporter eventReporter = (EventReporter) payload;
                eventReporter.report(eventReporter.createPayload(), 1028, new EventPayload(11));
                EventDispatcher2 eventDispatcher = eventReporter.eventDispatcher;
                CopyOnWriteArraySet subscribers = (CopyOnWriteArraySet) eventDispatcher.subscribers;

                // Iterating a CopyOnWriteArraySet walks a snapshot, so subscribers added during a
                // dispatch do not disturb this loop.
                Iterator iterator = subscribers.iterator();
                while (iterator.hasNext()) {
                    EventSubscriber subscriber = (EventSubscriber) iterator.next();
                    subscriber.active = true;
                    if (subscriber.pending) {
                        // The pending flag is cleared before dispatching, so each waiting
                        // subscriber gets its payload once.
                        subscriber.pending = false;
                        ((Dispatcher) eventDispatcher.dispatcher)
                                .dispatch(subscriber.target, subscriber.token.toPayload());
                    }
                }
                // The set is emptied only after every subscriber has been marked active, and ready
                // is set after that.
                subscribers.clear();
                eventDispatcher.ready = true;
                return;

            case 5:
                AdLoader2 adLoader = (AdLoader2) payload;
                adLoader.report(adLoader.getId(), 1028, new AdEvent(17));
                adLoader.adRenderer.release();
                return;

            case 6:
                EventJobLauncher jobLauncher = (EventJobLauncher) payload;
                // This throws NullPointerException when the payload is null, before any launch.
                Intrinsics.checkNotNullParameter(jobLauncher, "this$0");
                // The trailing 3 is the defaults mask (binary 11), so both nulls are replaced by
                // the first two parameters' defaults.
                CoroutineLauncher.launch$default(
                        (CoroutineScope)jobLauncher.scopeHolder, null, null,
                        new OyIbF7L6XB(jobLauncher, null), 3
                );
                return;

            default:
                OooOoOO adRenderer = (OooOoOO) payload;
                adRenderer.destroy();
        }
    }
}
