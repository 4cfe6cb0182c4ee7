/*
 * Coroutine body that turns a language code into a list position and hands the scrolling off to
 * LanguageScrollToPosition. invoke builds a fresh instance through create and runs invokeSuspend
 * at once. invokeSuspend does its search synchronously and returns Unit without suspending. The
 * scroll itself runs as a separate coroutine launched on PurchaseSyncLauncher.mainScope with the
 * activity and the found index.
 */
package com.selrabex.fotoaikeyboard.language2;

import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageActivity;
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageModel;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Finds where languageCode sits in languages and, if it is present, starts
 * LanguageScrollToPosition with that index.
 */
public final class LanguageScrollCoroutine extends SuspendLambda implements Function2 {
    public final ArrayList languages;
    public final String languageCode;
    public final LanguageActivity activity;
    /**
     * Arity 2 matches Function2: the scope and the continuation that invoke receives.
     */
    public LanguageScrollCoroutine(ArrayList arrayList, String str, LanguageActivity languageActivity, Continuation continuation) {
        super(2, continuation);
        this.languages = arrayList;
        this.languageCode = str;
        this.activity = languageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.languageCode;
        LanguageActivity languageActivity = this.activity;
        return new LanguageScrollCoroutine(this.languages, str, languageActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LanguageScrollCoroutine languageScrollCoroutine = (LanguageScrollCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        languageScrollCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        Iterator it = this.languages.iterator();
        int i2 = 0;
        // Linear search for the first model whose code equals languageCode: for example, codes [a,
        // b, b] with code b give 1. No match yields -1.
        while (true) {
            if (it.hasNext()) {
                if (Intrinsics.areEqual(((LanguageModel) it.next()).getLanguageCode(), this.languageCode)) {
                    i = i2;
                    break;
                }
                i2++;
            } else {
                i = -1;
                break;
            }
        }
        // Nothing is launched when the code is absent, so no scroll is started.
        if (i != -1) {
            CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new LanguageScrollToPosition(this.activity, i, null), 3);
        }
        return Unit.INSTANCE;
    }
}
