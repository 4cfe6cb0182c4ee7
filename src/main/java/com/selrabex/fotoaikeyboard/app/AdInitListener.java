/*
 * Passes the result of Mobile Ads SDK initialization to a one-argument Kotlin function, reporting
 * only whether the SDK returned any adapter statuses.
 */
package com.selrabex.fotoaikeyboard.app;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class AdInitListener implements OnInitializationCompleteListener {
    /**
     * May be null; initialization completion is then ignored.
     */
    public final Function1 callback;

    public AdInitListener(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Function1 function1 = this.callback;
        if (function1 != null) {
            Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
            Intrinsics.checkNotNullExpressionValue(adapterStatusMap, "getAdapterStatusMap(...)");
            // Passes true when the adapter status map has at least one entry and false when it is
            // empty; the individual adapter states are not examined.
            function1.invoke(Boolean.valueOf(!adapterStatusMap.isEmpty()));
        }
    }
}
