/*
 * Adapts a six-argument Kotlin function call into a call to AdLoader2.loadAd. It casts each
 * untyped argument to an activity, a name, an int, ad content, a source tag and a three-argument
 * callback, and passes them on in the same order.
 */
package com.selrabex.fotoaikeyboard.adscroll;

import android.app.Activity;

import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.fotoaikeyboard.ads.AdLoader2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;

public final class AdLauncher implements Function6 {
    @Override // com.selrabex.fotoaikeyboard.functions.Function6
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Activity activity = (Activity) obj;
        String actName = (String) obj2;
        // Unboxing throws NullPointerException when the third argument is null, before any of the
        // null checks below run.
        int intValue = ((Integer) obj3).intValue();
        ThemeResponse.AdContent adContent = (ThemeResponse.AdContent) obj4;
        String adFrom = (String) obj5;
        Function3 onComplete = (Function3) obj6;
        // Only activity, actName and adFrom are checked here; adContent and onComplete may be null
        // and are passed on as they are.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(adFrom, "adFrom");
        AdLoader2.loadAd(activity, actName, intValue, adContent, adFrom, onComplete);
        return Unit.INSTANCE;
    }
}
