/*
 * Runs one body picked by the kind fixed at construction. Kind 0 passes the argument to each
 * listener in ListenerRegistry while holding its lock. Kinds 21 to 26, and every kind not listed,
 * cast the argument to the type a static helper of the compressor, placement tracker or
 * subscription builder expects, then return that helper's result.
 */
package com.selrabex.fotoaikeyboard.action2;

import com.selrabex.common.utilities.debug.model.PlacementOpportunity;
import com.selrabex.common.utilities.debug.model.PlacementPerformance;
import com.selrabex.common.utilities.debug.placement.PlacementTracker;
import com.selrabex.common.utilities.feedback.custom.compress.Compressor;
import com.selrabex.common.utilities.feedback.custom.compress.constraint.Compression;
import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import com.selrabex.fotoaikeyboard.events.EventPayload;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ModuleLambda's kinds 0 and 1 (a listener registry's broadcast), 21 to 26 (the image compressor's and the ad placement tracker's Kotlin lambda bodies) and the default (the subscription builder's log lambda) split off unchanged: nothing builds them, and they need members no file holds. */
public final class UncalledModuleLambda implements Function1 {
    /**
     * Kinds not matched by a case, such as 2 to 20, fall to the default log branch.
     */
    public final int kind;

    public UncalledModuleLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 0;
        switch (this.kind) {
            case 0:
                // Forward the value to every registered listener.
                synchronized (ListenerRegistry.lock) {
                    // The size is read once under the lock, so the loop visits only the listeners
                    // present when the broadcast began. Code that also synchronizes on
                    // ListenerRegistry.lock waits until every listener has returned.
                    List collection = (List) ListenerRegistry.listeners;
                    int size = collection.size();
                    while (i < size) {
                        ((Function1) collection.get(i)).invoke(obj);
                        i++;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                EventPayload eventPayload = (EventPayload) obj;
                ModuleLambda broadcaster = ListenerRegistry.broadcaster;
                return Unit.INSTANCE;
            case 21:
                // A wrong argument type fails with ClassCastException before the helper runs; the
                // same holds for each case below.
                return Compressor.m2152compressWithDefaultSettings$lambda2$lambda1$lambda0((Compression) obj);
            case 22:
                return PlacementTracker.lambda$markOpportunityShown$0((PlacementPerformance) obj);
            case 23:
                return PlacementTracker.lambda$markOpportunityHiddenIfStillOpen$3((PlacementOpportunity) obj);
            case 24:
                return PlacementTracker.lambda$showAd$1((PlacementPerformance) obj);
            case 25:
                return PlacementTracker.lambda$showAd$2((PlacementPerformance) obj);
            case 26:
                return PlacementTracker.lambda$showAd$3((PlacementPerformance) obj);
            default:
                // The default branch needs a String argument.
                return SubscriptionBuilder.logCallbackMessage$lambda$6((String) obj);
        }
    }
}
