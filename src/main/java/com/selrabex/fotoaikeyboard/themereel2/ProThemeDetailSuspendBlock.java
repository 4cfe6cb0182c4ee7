/*
 * Coroutine body that reports the end of a theme download to the detail activity's adapter,
 * telling it by item id whether the download succeeded. create copies the captured activity, item
 * and result holder into a new instance for each continuation, and invoke runs that copy once
 * without suspending.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;

public final class ProThemeDetailSuspendBlock extends SuspendLambda implements Function2 {
    public final ProThemeDetailActivity activity;
    public final ThemeResourceItem themeItem;
    /**
     * Holder whose value is tested for Result.Failure to decide success, so any other value,
     * including null, counts as success.
     */
    public final ResultUtils result;

    public ProThemeDetailSuspendBlock(ProThemeDetailActivity activity, ThemeResourceItem themeItem, ResultUtils resultUtils, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
        this.themeItem = themeItem;
        this.result = resultUtils;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ThemeResourceItem themeResourceItem = this.themeItem;
        ResultUtils resultUtils = this.result;
        return new ProThemeDetailSuspendBlock(this.activity, themeResourceItem, resultUtils, continuation2);
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ProThemeDetailSuspendBlock suspendBlock = (ProThemeDetailSuspendBlock) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendBlock.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume Result is rethrown here, before the adapter is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        ProThemeDetailAdapter propThemeDetailAdapter = this.activity.adapter;
        // If the adapter is not yet set, the outcome is dropped and nothing is reported.
        if (propThemeDetailAdapter != null) {
            // Example: a value that is a Result.Failure gives finishDownload(itemId, false), while
            // a plain payload gives finishDownload(itemId, true).
            propThemeDetailAdapter.finishDownload(this.themeItem.itemId, !(this.result.value instanceof Result.Failure));
        }
        return Unit.INSTANCE;
    }
}
