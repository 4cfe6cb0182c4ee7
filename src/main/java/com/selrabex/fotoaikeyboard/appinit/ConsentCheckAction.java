/*
 * Coroutine body that checks a cached user-consent preference. When the preference is set and
 * OyIbF7L6XB.OooOoo0 returns false for the application, it asks the application to check ad
 * consent with a ModuleLambda(8) callback. invoke builds a fresh instance through create and runs
 * invokeSuspend at once, so nothing here suspends.
 */
package com.selrabex.fotoaikeyboard.appinit;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.action2.ModuleLambda;
import kotlin.Lazy;
import kotlin.Unit;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

public final class ConsentCheckAction extends SuspendLambda implements Function2 {
    public final BaseApplication context;

    public ConsentCheckAction(BaseApplication baseApplication, Continuation continuation) {
        super(2, continuation);
        this.context = baseApplication;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsentCheckAction(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument; only the continuation and the stored application
        // carry over to the new instance.
        ConsentCheckAction consentCheckAction = (ConsentCheckAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        consentCheckAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result, before any preference is read.
        kotlin.ResultKt.throwOnFailure(obj);
        Lazy lazyHolder = com.selrabex.fotoaikeyboard.ui.AppUtils.helperLazy;
        BaseApplication baseApplication = this.context;
        Intrinsics.checkNotNullParameter(baseApplication, "<this>");
        LinkedHashMap linkedHashMap = PreferenceStore.cache;
        // getCached uses FALSE as the default, so a missing key skips the consent check. The
        // second test runs only when the first is true.
        if (((Boolean) PreferenceStore.getCached(Boolean.FALSE, ResourceUtils.getString(R.string.pref_key_is_user_consent, baseApplication))).booleanValue() && !OyIbF7L6XB.OooOoo0(baseApplication)) {
            baseApplication.checkAdConsent(new ModuleLambda(8));
        }
        return Unit.INSTANCE;
    }
}
