/*
 * Coroutine body that posts true to StickerPreviewConstants.tertiaryKey for the result screen,
 * with no suspension points. SaveBitmapCoroutine launches it on the main scope after a bitmap has
 * been written and registered. invokeSuspend does the work, invoke repeats it directly, and create
 * rebuilds it for a new continuation.
 */
package com.selrabex.fotoaikeyboard.imagegen;

import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateResultActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.state.StateHolder;
import com.selrabex.fotoaikeyboard.constants2.StickerPreviewConstants;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MarkResultShownCoroutine extends SuspendLambda implements Function2 {
    public final ImageGenerateResultActivity activity;

    public MarkResultShownCoroutine(ImageGenerateResultActivity imageGenerateResultActivity, Continuation continuation2) {
        // Arity 2 matches the scope and continuation passed to invoke.
        super(2, continuation2);
        this.activity = imageGenerateResultActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Only the continuation differs; the activity reference is carried over to the new
        // instance.
        return new MarkResultShownCoroutine(this.activity, continuation2);
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        ImageGenerateResultActivity imageGenerateResultActivity = this.activity;
        new MarkResultShownCoroutine(imageGenerateResultActivity, continuation2);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        int i = ImageGenerateResultActivity.requestCode;
        imageGenerateResultActivity.getClass();
        StateHolder primaryKey = StickerPreviewConstants.primaryKey;
        // The value posted is always Boolean.TRUE; nothing from the activity affects it.
        StickerPreviewConstants.tertiaryKey.post(Boolean.TRUE);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the post is skipped.
        ResultKt.throwOnFailure(obj);
        int i = ImageGenerateResultActivity.requestCode;
        this.activity.getClass();
        StateHolder primaryKey = StickerPreviewConstants.primaryKey;
        // This is the only step with an effect; the reads on the lines above do not change any
        // state.
        StickerPreviewConstants.tertiaryKey.post(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
