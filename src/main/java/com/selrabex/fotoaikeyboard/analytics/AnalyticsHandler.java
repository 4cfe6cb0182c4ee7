/*
 * Dispatches one of several small three-argument callbacks, chosen by the lambdaId passed to the
 * constructor. Cases 0 to 4 only cast and null-check their arguments and return Unit. Cases 5 to 8
 * log a Firebase event through the shared AnalyticsLogger component factory. Case 9 and every
 * other id write a string into a font preview binding. Callers must pass arguments whose types
 * match the chosen case, or the casts throw ClassCastException.
 */
package com.selrabex.fotoaikeyboard.analytics;

import android.content.Context;
import android.os.Bundle;

import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.activity.SplashActivity;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity;
import com.selrabex.fotoaikeyboard.analytics2.AnalyticsLogger;
import com.selrabex.fotoaikeyboard.bindings.FontPreviewBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.utility.ComponentFactory;

import org.json.JSONObject;

/**
 * Each instance stands in for a different lambda, so one class can serve many call sites that
 * expect a Function3.
 */
public final class AnalyticsHandler
implements Function3 {
    /**
     * Fixed at construction; values 0 to 9 pick a case, and any other value takes the fallback
     * path after the switch.
     */
    public final int lambdaId;

    public AnalyticsHandler(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Read once before the switch even though only cases 5 to 8 use it.
        ComponentFactory analyticsLogger = AnalyticsLogger.componentFactory;
        switch (this.lambdaId) {
            // Expects (Context, String, JSONObject) and has no effect beyond the null checks.
            case 0: {
                Context context = (Context)arg1;
                String key = (String)arg2;
                JSONObject json = (JSONObject)arg3;
                // checkNotNullParameter throws when its argument is null, so a null input fails
                // here instead of being ignored.
                Intrinsics.checkNotNullParameter((Object)context, "<unused var>");
                Intrinsics.checkNotNullParameter((Object)key, "<unused var>");
                Intrinsics.checkNotNullParameter((Object)json, "<unused var>");
                return Unit.INSTANCE;
            }
            // Cases 1, 3 and 4 each take three strings and differ only in which activity's
            // initMarker they read.
            case 1: {
                String first = (String)arg1;
                String second = (String)arg2;
                String third = (String)arg3;
                int marker = PaywallActivity.initMarker;
                Intrinsics.checkNotNullParameter((Object)first, (String)"<unused var>");
                Intrinsics.checkNotNullParameter((Object)second, (String)"<unused var>");
                Intrinsics.checkNotNullParameter((Object)third, (String)"<unused var>");
                return Unit.INSTANCE;
            }
            // arg3 is unboxed as a Boolean before the checks run, so a null arg3 throws there,
            // ahead of the null check on name.
            case 2: {
                String name = (String)arg1;
                Bundle bundle = (Bundle)arg2;
                ((Boolean)arg3).booleanValue();
                Intrinsics.checkNotNullParameter((Object)name, "<unused var>");
                Intrinsics.checkNotNullParameter((Object)bundle, "<unused var>");
                return Unit.INSTANCE;
            }
            case 3: {
                String first = (String)arg1;
                String second = (String)arg2;
                String third = (String)arg3;
                int marker = MainScreenActivity.initMarker;
                Intrinsics.checkNotNullParameter((Object)first, "<unused var>");
                Intrinsics.checkNotNullParameter((Object)second, "<unused var>");
                Intrinsics.checkNotNullParameter((Object)third, "<unused var>");
                return Unit.INSTANCE;
            }
            case 4: {
                String first = (String)arg1;
                String second = (String)arg2;
                String third = (String)arg3;
                int marker = SplashActivity.initMarker;
                Intrinsics.checkNotNullParameter((Object)first, "<unused var>");
                Intrinsics.checkNotNullParameter((Object)second, "<unused var>");
                Intrinsics.checkNotNullParameter((Object)third, "<unused var>");
                return Unit.INSTANCE;
            }
            // The event name is prefix, underscore and suffix; for example "home" and "open" log
            // "home_open". There is no null check, so a null prefix gives "null_open". Unlike the
            // other cases, this one returns null rather than Unit.
            case 5: {
                String prefix = (String)arg1;
                String suffix = (String)arg2;
                Bundle bundle = (Bundle)arg3;
                analyticsLogger.getInstance().logFirebaseEvent(bundle, prefix + "_" + suffix);
                return null;
            }
            case 6: {
                String prefix = (String)arg1;
                String suffix = (String)arg2;
                Bundle bundle = (Bundle)arg3;
                analyticsLogger.getInstance().logFirebaseEvent(bundle, prefix + "_" + suffix);
                return null;
            }
            case 7: {
                String prefix = (String)arg1;
                String suffix = (String)arg2;
                Bundle bundle = (Bundle)arg3;
                analyticsLogger.getInstance().logFirebaseEvent(bundle, prefix + "_" + suffix);
                return null;
            }
            // Uses eventName as given, without joining parts; calling getClass on arg3 makes a
            // null Boolean throw.
            case 8: {
                String eventName = (String)arg1;
                Bundle bundle = (Bundle)arg2;
                ((Boolean)arg3).getClass();
                Intrinsics.checkNotNullParameter((Object)eventName, "eventName");
                Intrinsics.checkNotNullParameter((Object)bundle, "bundle");
                analyticsLogger.getInstance().logFirebaseEvent(bundle, eventName);
                return Unit.INSTANCE;
            }
            // Sets the preview text to the item itself; arg3 is unboxed, so a null Integer throws.
            case 9: {
                String item = (String)arg1;
                FontPreviewBinding fontPreviewBinding = (FontPreviewBinding)arg2;
                ((Integer)arg3).intValue();
                int marker = EKInstaFontDetailActivity.initMarker;
                Intrinsics.checkNotNullParameter((Object)item, "item");
                Intrinsics.checkNotNullParameter((Object)fontPreviewBinding, "adapterBinding");
                fontPreviewBinding.tvFontPreview.setText((CharSequence)item);
                return Unit.INSTANCE;
            }
        }
        // Fallback for any id outside 0 to 9; it does the same as case 9 but does not read the
        // detail activity's marker.
        String item = (String)arg1;
        FontPreviewBinding fontPreviewBinding = (FontPreviewBinding)arg2;
        ((Integer)arg3).intValue();
        Intrinsics.checkNotNullParameter((Object)item, "item");
        Intrinsics.checkNotNullParameter((Object)fontPreviewBinding, "adapterBinding");
        fontPreviewBinding.tvFontPreview.setText((CharSequence)item);
        return Unit.INSTANCE;
    }
}
