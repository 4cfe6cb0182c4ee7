/*
 * Coroutine body that uses Glide to load one image URL into two views of the result screen: the
 * large preview and the badge icon. invokeSuspend does the work when the coroutine runs. create
 * builds a fresh instance for a new continuation, and invoke runs the same two loads directly. The
 * body never suspends, so it returns Unit as soon as both requests are handed to Glide, and the
 * images arrive later. Both paths read the activity's binding, which must be assigned before this
 * runs.
 */
package com.selrabex.fotoaikeyboard.imagegen;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateResultActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.bindings.CardItemBinding2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadPreviewImageCoroutine extends SuspendLambda implements Function2 {
    public final ImageGenerateResultActivity activity;
    /**
     * Passed straight to Glide's load; this class does not check it.
     */
    public final String imageUrl;

    public LoadPreviewImageCoroutine(ImageGenerateResultActivity imageGenerateResultActivity, String str, Continuation continuation2) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation2);
        this.activity = imageGenerateResultActivity;
        this.imageUrl = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The first argument is ignored. Only the continuation changes, so the copy loads the same
        // URL into the same activity.
        return new LoadPreviewImageCoroutine(this.activity, this.imageUrl, continuation2);
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        ImageGenerateResultActivity imageGenerateResultActivity = this.activity;
        String str = this.imageUrl;
        new LoadPreviewImageCoroutine(imageGenerateResultActivity, str, continuation2);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        // Each target gets its own request from Glide.with(activity), which ties both loads to the
        // activity's lifecycle.
        RequestManager requestManager = com.bumptech.glide.Glide.with(imageGenerateResultActivity);
        RequestBuilder previewRequest = requestManager.load(str);
        CardItemBinding2 cardBinding = imageGenerateResultActivity.binding;
        // The binding is checked before each into call. If it is unset, this throws before the
        // first load is attached to a view.
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // progressTrack has to be cast to ShapeableImageView here; the badgeIcon target is used
        // without a cast.
        previewRequest.into((ShapeableImageView) cardBinding.progressTrack);
        RequestBuilder badgeRequest = Glide.with(imageGenerateResultActivity).load(str);
        CardItemBinding2 cardBinding2 = imageGenerateResultActivity.binding;
        if (cardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        badgeRequest.into(cardBinding2.badgeIcon);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(obj);
        ImageGenerateResultActivity imageGenerateResultActivity = this.activity;
        RequestManager requestManager = com.bumptech.glide.Glide.with(imageGenerateResultActivity);
        String str = this.imageUrl;
        RequestBuilder previewRequest = requestManager.load(str);
        CardItemBinding2 cardBinding = imageGenerateResultActivity.binding;
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The preview request is attached before the badge request. If the binding check before
        // the badge throws, the preview load has already started.
        previewRequest.into((ShapeableImageView) cardBinding.progressTrack);
        RequestBuilder badgeRequest = Glide.with(imageGenerateResultActivity).load(str);
        CardItemBinding2 cardBinding2 = imageGenerateResultActivity.binding;
        if (cardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        badgeRequest.into(cardBinding2.badgeIcon);
        return Unit.INSTANCE;
    }
}
