/*
 * Coroutine body that CopyDefaultThemes launches on PurchaseSyncLauncher.mainScope after the
 * default themes are processed. Its only work is to launch AssetCopier with the same context on
 * PurchaseSyncLauncher.ioScope, and it returns Unit without waiting for that job.
 */
package com.selrabex.fotoaikeyboard.filecleanup;

import android.content.ContextWrapper;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.OkHttpClient;

public final class ThemeRefresh extends SuspendLambda implements Function2 {
    public final ContextWrapper context;

    public ThemeRefresh(ContextWrapper context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThemeRefresh(this.context,continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemeRefresh) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        OkHttpClient client = ThemeUtils.httpClient;
        // AssetCopier is built with a null continuation; launching it goes through create, which
        // supplies the real one.
        CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new AssetCopier(context,null), 3);

        return Unit.INSTANCE;
    }
}
