/*
 * A coroutine body bound to a SplashActivity that writes seven int entries into the
 * "AppRedirectorPrefs" SharedPreferences file: six colors resolved from the app's color resources
 * and the launcher icon's drawable resource id. create() builds a fresh instance for the same
 * activity, and invoke() runs the body directly, so all writes are queued before invoke returns.
 * Each entry uses its own edit().apply(), which updates the in-memory preferences at once and
 * writes to disk asynchronously.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.activity.SplashActivity;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

// Stores the app's theme colors and launcher icon for the app redirector.
public final class ThemePrefsSaver extends SuspendLambda implements Function2 {
    /**
     * Source of both the context whose preferences are written and the context handed to
     * ResourceUtils.getColor for each color.
     */
    public final SplashActivity activity;

    public ThemePrefsSaver(SplashActivity splashActivity, Continuation continuation) {
        // Arity 2 matches Function2: a coroutine scope and a continuation.
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the activity is carried into the new instance.
        return new ThemePrefsSaver(this.activity, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or the casts throw
        // ClassCastException.
        ThemePrefsSaver themePrefsSaver = (ThemePrefsSaver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        themePrefsSaver.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SplashActivity splashActivity = this.activity;
        // Preferences are written through the activity's appContext, which must already be set or
        // the check below throws.
        Context context = splashActivity.appContext;
        Intrinsics.checkNotNullParameter(context, "activity");
        // Colors are resolved against the SplashActivity, so they reflect that activity's
        // resources.
        int color = ResourceUtils.getColor(R.color.buttonColor, splashActivity);
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppRedirectorPrefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(sharedPreferences);
        // Each key is written in a separate edit; a reader may briefly see some keys before others
        // reach disk, though in memory each is visible right after its apply().
        sharedPreferences.edit().putInt("appMainColor", color).apply();
        int color2 = ResourceUtils.getColor(R.color.card_background_color, splashActivity);
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("AppRedirectorPrefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(sharedPreferences2);
        sharedPreferences2.edit().putInt("appDialogBg", color2).apply();
        int color3 = ResourceUtils.getColor(R.color.black, splashActivity);
        SharedPreferences sharedPreferences3 = context.getSharedPreferences("AppRedirectorPrefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(sharedPreferences3);
        sharedPreferences3.edit().putInt("appTitleTextColor", color3).apply();
        int color4 = ResourceUtils.getColor(R.color.textGray, splashActivity);
        SharedPreferences sharedPreferences4 = context.getSharedPreferences("AppRedirectorPrefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(sharedPreferences4);
        sharedPreferences4.edit().putInt("appDescriptionTextColor", color4).apply();
        // Same textGray resource as the description color, so both keys hold the same value.
        int color5 = ResourceUtils.getColor(R.color.textGray, splashActivity);
        SharedPreferences sharedPreferences5 = context.getSharedPreferences("AppRedirectorPrefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(sharedPreferences5);
        sharedPreferences5.edit().putInt("appNotNowButtonTextColor", color5).apply();
        int color6 = ResourceUtils.getColor(R.color.white, splashActivity);
        SharedPreferences sharedPreferences6 = context.getSharedPreferences("AppRedirectorPrefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(sharedPreferences6);
        sharedPreferences6.edit().putInt("appButtonTextColor", color6).apply();
        SharedPreferences sharedPreferences7 = context.getSharedPreferences("AppRedirectorPrefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(sharedPreferences7);
        // A resource id, not an image, is stored, so it is meaningful only when resolved against
        // this app's own resources.
        sharedPreferences7.edit().putInt("appLauncherIcon", R.drawable.ic_app_launcher_icon).apply();
        return Unit.INSTANCE;
    }
}
