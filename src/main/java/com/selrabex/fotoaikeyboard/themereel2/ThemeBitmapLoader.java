/*
 * Loads a theme image URL into a bitmap, blurs it and passes the result, together with the reel
 * holder, to a main-scope coroutine. invoke creates a fresh instance for the continuation and runs
 * invokeSuspend. invokeSuspend blocks on the Glide request, turns any error into a logged null and
 * clears the request. It launches BitmapBlurCoroutine only when a bitmap exists.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.helpers.ActivityUtils;
import com.selrabex.fotoaikeyboard.imageoptions.BitmapFutureTarget;
import com.selrabex.fotoaikeyboard.imagetransform.ImageTransforms;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;

public final class ThemeBitmapLoader extends SuspendLambda implements Function2 {

    public final Context context;

    public final String imageUrl;

    public final ThemeReelViewHolder holder;

    public ThemeBitmapLoader(ThemeReelViewHolder themeReelViewHolder, Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.holder = themeReelViewHolder;
        this.context = context;
        this.imageUrl = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured holder, context and URL into a new instance so each run owns its own
        // continuation; the first argument is ignored.
        return new ThemeBitmapLoader(this.holder, this.context, this.imageUrl, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemeBitmapLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ThemeReelViewHolder themeReelViewHolderHolder = this.holder;
        // Throws NullPointerException at once if holder is null, before any loading work starts.
        themeReelViewHolderHolder.getClass();
        Context context = this.context;
        String str;
        Bitmap bitmap;
        // Nothing is loaded when the context counts as destroyed or hasText rejects the URL;
        // bitmap then stays null and no blur is launched.
        if (!ActivityUtils.isActivityDestroyed(context) && com.facebook.appevents.AppEventsHelper.hasText(str = this.imageUrl)) {
            BaseRequestOptions requestOptionsSkipMemoryCache = new RequestOptions().transform(ImageTransforms.CENTER_CROP).skipMemoryCache(false);
            Intrinsics.checkNotNullExpressionValue(requestOptionsSkipMemoryCache, "skipMemoryCache(...)");
            RequestOptions requestOptions = (RequestOptions) requestOptionsSkipMemoryCache;
            RequestBuilder request = Glide.with(context).asBitmap().load(str).apply(requestOptions);
            // Waits synchronously for the bitmap, then releases the request
            BitmapFutureTarget target = new BitmapFutureTarget();
            request.addListener(target).into(target);
            Object obj3;
            try {
                // Any throwable from the wait is wrapped as a failure value, so the check below
                // separates success from error in one place.
                obj3 = target.get();
            } catch (Throwable e) {
                obj3 = kotlin.ResultKt.createFailure(e);
            }
            Throwable exceptionOrNull = ResultUtils.exceptionOrNull(obj3);
            if (exceptionOrNull == null) {
                bitmap = (Bitmap) obj3;
            } else {
                Log.e("@@@", "Failed to load bitmap from URL", exceptionOrNull);
                bitmap = null;
            }
            // Runs after both success and failure, so the request is released whether or not a
            // bitmap came back.
            Glide.with(context).clear(target);
        } else {
            bitmap = null;
        }
        if (bitmap != null) {
            // Only a loaded bitmap is blurred with the value 65 and handed to BitmapBlurCoroutine
            // on PurchaseSyncLauncher.mainScope.
            Bitmap blurredBitmap = MiscUtils.blurBitmap(context, bitmap, 65);
            CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new BitmapBlurCoroutine(context, themeReelViewHolderHolder, blurredBitmap, null), 3);
        }
        return Unit.INSTANCE;
    }
}
