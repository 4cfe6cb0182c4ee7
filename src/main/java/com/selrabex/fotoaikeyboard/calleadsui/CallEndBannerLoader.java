/*
 * Loads a square banner into a given container for the call-end screen. The result callback is its
 * single invoke argument, so it can be chained after another loader. Screen name and banner size
 * come from resources on each call, and everything goes to AdManager.showBannerWithoutCaching
 * under the key "call_end".
 */
package com.selrabex.fotoaikeyboard.calleadsui;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.emojikeyboard.service.CustomViewReceiver;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.appinit.BooleanCallbackRunner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class CallEndBannerLoader implements Function1 {
    public final Activity activity;
    public final FrameLayout layout;
    /**
     * Passed to AdManager as its seventh argument; CallEndAdBinder sets it from the bottom-slot
     * enable flag.
     */
    public final boolean showNative;

    public CallEndBannerLoader(Activity activity, FrameLayout frameLayout, boolean z) {
        this.activity = activity;
        this.layout = frameLayout;
        this.showNative = z;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        Function1 function1 = (Function1) obj;
        int i = CustomViewReceiver.initialValue;
        // A null callback throws before any resource lookup or ad request.
        Intrinsics.checkNotNullParameter(function1, "callback");
        Activity activity = this.activity;
        String string = activity.getResources().getString(R.string.screen_call_end);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        boolean isEnabled = OyIbF7L6XB.OooOoo0(activity);
        String string2 = activity.getResources().getString(R.string.ADLIB_CONST_SQUARE_BANNER);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // Both completion runners wrap the same callback, with modes 3 and 4, and AdManager
        // decides which one runs.
        AdManager.showBannerWithoutCaching(this.activity, string, string2, this.layout, "call_end", isEnabled, this.showNative, new BooleanCallbackRunner(3, function1), new BooleanCallbackRunner(4, function1));
        return Unit.INSTANCE;
    }
}
