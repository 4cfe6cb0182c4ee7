/*
 * Adapts a six-argument Kotlin function call into CoolFontsListFragment.loadAd, forwarding the
 * activity, screen name, position, ad content, ad source and completion callback in that order. It
 * checks that the activity, name and source are not null, and then performs no loading of its own.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import android.app.Activity;

import com.selrabex.emojikeyboard.presentation.home.view.fragments.AdContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadDispatcher implements Function6 {
    public final CoolFontsListFragment loader;

    public AdLoadDispatcher(CoolFontsListFragment coolFontsListFragment) {
        this.loader = coolFontsListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Activity activity = (Activity) obj;
        String actName = (String) obj2;
        // The third argument must be a non-null Integer, because it is unboxed here.
        int i = ((Integer) obj3).intValue();
        AdContent adContent = (AdContent) obj4;
        String str = (String) obj5;
        Function3 callback = (Function3) obj6;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(str, "adFrom");
        // getClass throws when no fragment was supplied, which ensures a fragment is present even
        // though loadAd is called statically.
        this.loader.getClass();
        CoolFontsListFragment.loadAd(activity, actName, i, adContent, str, callback);
        return Unit.INSTANCE;
    }
}
