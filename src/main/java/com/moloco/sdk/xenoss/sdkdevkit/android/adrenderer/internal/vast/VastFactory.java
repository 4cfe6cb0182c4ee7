/*
 * Supplies new VAST helper objects on demand. invoke builds a fresh VastXmlParser when kind is 0,
 * and otherwise a fresh TrackingUrlSender backed by the network storage service. Each of the two
 * static instances fixes one kind.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.moloco.sdk.service_locator.NetworkLocator;

// =========================================================
// Factories
// =========================================================
public final class VastFactory extends Lambda implements Function0 {

    public static final VastFactory FACTORY_PLAIN = new VastFactory(0,0);
    public static final VastFactory FACTORY_SERVICE = new VastFactory(0,1);
    public final int kind;
    public VastFactory(int arity,int kind1) {
        super(arity);
        kind = kind1;
    }

    @Override
    public final Object invoke() {
        switch(kind){
            case 0:
                return new VastXmlParser();
            // Any kind other than 0 falls through to the sender.
            default:
        }
        return new TrackingUrlSender(NetworkLocator.getStorageService());
    }

}
