/*
 * Coroutine block that decides whether the API token must be reloaded, using the token from
 * ComposeUtils and the refresh date and expire time kept in PreferenceStore. It answers true by
 * default and turns false only when every check passes. Unlike the other lambdas here, invoke
 * returns the Boolean from invokeSuspend, so the caller gets the answer directly.
 */
package com.selrabex.fotoaikeyboard.api;

import android.content.Context;
import android.util.Log;

import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.predict.ComposeUtils;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Calendar;
import java.util.LinkedHashMap;

/** Decides whether the API token has to be reloaded; resolves to true when it does. */
public final class TokenExpiryCheck extends SuspendLambda implements Function2 {

    public final Context context;

    public TokenExpiryCheck(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TokenExpiryCheck(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TokenExpiryCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.context;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Starts true so that an unusable token, a missing expire time, a date change or any
        // exception all ask for a reload.
        boolean shouldReload = true;
        try {
            // When this check on the encoded token fails, the else branch logs and the answer
            // stays true.
            if (com.facebook.appevents.OooO0o.OooO0OO(ComposeUtils.getEncodedToken(context))) {
                String formatDate = AppUtils.formatDate(System.currentTimeMillis());
                LinkedHashMap linkedHashMap = PreferenceStore.cache;
                String refreshDateKey = com.facebook.appevents.OooO0OO.Oooo000(R.string.pref_key_api_token_refresh_date_millis, context);
                // Compares the formatted current time with the formatted last refresh time, read
                // from preferences with 0L passed as the default.
                String formatDate2 = AppUtils.formatDate(((Number) PreferenceStore.getCached(0L, refreshDateKey)).longValue());
                String expireTimeKey = com.facebook.appevents.OooO0OO.Oooo000(R.string.pref_key_api_token_expire_time_in_millis, context);
                // A stored expire time of 0 or less is treated as expired.
                if (((Number) PreferenceStore.getCached(0L, expireTimeKey)).longValue() <= 0) {
                    Log.e("ApiManager", "allowToReloadToken: token expire time not found it mean expired");
                } else if (!formatDate.equals(formatDate2)) {
                    // On a date change a fresh expire time is stored from computeExpireTime(13,
                    // 120), yet this call still returns true.
                    ComposeUtils.setApiTokenExpireTime(context, AppUtils.computeExpireTime(13, 120));
                    Log.e("ApiManager", "allowToReloadToken: [Date was changed / Date Mismatched] Token Expired");
                } else {
                    String expireTimeKey2 = com.facebook.appevents.OooO0OO.Oooo000(R.string.pref_key_api_token_expire_time_in_millis, context);
                    // Same date: for example, an expire time of 10:00 with now at 09:30 gives
                    // false, while now at 10:05 keeps true; equal times count as not expired.
                    if (Calendar.getInstance().getTimeInMillis() <= ((Number) PreferenceStore.getCached(0L, expireTimeKey2)).longValue()) {
                        Log.e("ApiManager", "allowToReloadToken: Token Not Expired!");
                        shouldReload = false;
                    } else {
                        Log.e("ApiManager", "allowToReloadToken: Time was expired it mean Token Expired");
                    }
                }
            } else {
                Log.e("ApiManager", "allowToReloadToken: Token null or incorrect!");
            }
        } catch (Exception e) {
            Log.e("ApiManager", "allowToReloadToken: Exception occurred: " + e.getMessage());
        }
        return Boolean.valueOf(shouldReload);
    }
}
