/*
 * A one-argument function that takes an ad-source string and asks AdManager to load an ad by type,
 * using the activity, ad id, label and two flags captured at construction. Its result handler is a
 * LambdaDispatcher built with 27, and it always returns Unit.
 */
package com.selrabex.fotoaikeyboard.ads2;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import kotlin.Unit;

public final class InterstitialShowAction implements Function1 {
    public final Activity activity;
    public final String adId;
    public final boolean autoDismiss;
    public final String label;
    public final boolean showFallback;

    public InterstitialShowAction(
        Activity activity,
        String adId,
        String label,
        boolean showFallback,
        boolean autoDismiss
    ) {
        this.activity = activity;
        this.adId = adId;
        this.label = label;
        this.showFallback = showFallback;
        this.autoDismiss = autoDismiss;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument throws ClassCastException at the cast, and a null one throws from
        // the check that follows.
        String adFrom = (String) obj;
        Intrinsics.checkNotNullParameter(adFrom, "adFrom");
        AdManager.instance.loadAdByType(
            activity,
            adId,
            adFrom,
            label,
            true,
            showFallback,
            autoDismiss,
            new LambdaDispatcher(27)
        );
        return Unit.INSTANCE;
    }
}
