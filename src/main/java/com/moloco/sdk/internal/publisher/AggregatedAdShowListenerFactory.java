/*
 * Exposes a factory as a Kotlin Function1 reference that wraps a VastAdShowListener in an
 * AggregatedAdShowListener. The shared instance carries the owner class, name and JVM signature
 * that describe the reference for reflection and equality. Only invoke builds anything.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.VastAdShowListener;

public final class AggregatedAdShowListenerFactory extends FunctionReferenceImpl implements Function1 {

    // Function reference to BannerKt.createXenossAggregatedAdShowListener
    public static final AggregatedAdShowListenerFactory instance = new AggregatedAdShowListenerFactory(1, BannerKt.class, "createXenossAggregatedAdShowListener", "createXenossAggregatedAdShowListener(Lcom/moloco/sdk/xenoss/sdkdevkit/android/adrenderer/VastAdShowListener;)Lcom/moloco/sdk/internal/publisher/BannerKt$createXenossAggregatedAdShowListener$1;", 1);

    public AggregatedAdShowListenerFactory(int p0, Class<?> owner, String name, String signature, int i) {
        super(p0, owner, name, signature, i);
    }

    @Override
    // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for an argument of any other type, and the null check
        // then rejects null with a NullPointerException.
        VastAdShowListener p0 = (VastAdShowListener) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new AggregatedAdShowListener(p0);
    }
}
