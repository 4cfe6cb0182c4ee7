/*
 * Downloads an image URL as a bitmap through Glide, blurs it and hands the blurred bitmap to a
 * ThemeReelBitmapLoader launched on the main scope, together with the view holder and context. The
 * Glide request is read through a BitmapFutureTarget, and any error thrown while reading it
 * becomes a Kotlin Result failure, which leaves the bitmap null so nothing is launched. create
 * copies the three fields into a new instance for each run, and invoke runs the whole body at once
 * because it never suspends.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsHelper;
import com.bumptech.glide.RequestBuilder;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.executor.ImageDefaults;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.imageoptions.BitmapFutureTarget;
import kotlin.ResultKt;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

public final class ThemeBackgroundLoader extends SuspendLambda implements Function2 {
    public final ThemeReelViewHolder2 manager;
    public final Context context;
    public final String imageUrl;

    public ThemeBackgroundLoader(ThemeReelViewHolder2 manager, Context context, String imageUrl, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThemeBackgroundLoader(this.manager, this.context, this.imageUrl, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value returned by invokeSuspend is not used, and Unit is returned in every case.
        ThemeBackgroundLoader instance = (ThemeBackgroundLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failed Result, this rethrows that error before any
        // loading starts.
        ResultKt.throwOnFailure(result);
        ThemeReelViewHolder2 themeReelViewHolder = this.manager;
        Context context = this.context;
        Bitmap bitmap = null;
        String str = this.imageUrl;
        // Loading is skipped when the activity is destroyed, because Glide.with on a destroyed
        // activity throws. Loading also requires AppEventsHelper.hasText to accept the URL.
        if (!AppUtils.isActivityDestroyed(context) && AppEventsHelper.hasText(str)) {
            // The center-crop transform is applied to the decoded bitmap, and
            // skipMemoryCache(false) keeps Glide's memory cache in use for this request.
            BaseRequestOptions skipMemoryCache = new RequestOptions().transform(new CenterCrop()).skipMemoryCache(false);
            Intrinsics.checkNotNullExpressionValue(skipMemoryCache, "skipMemoryCache(...)");
            RequestOptions options = (RequestOptions) skipMemoryCache;
            RequestBuilder apply = Glide.with(context).asBitmap().load(str).apply(options);
            BitmapFutureTarget bitmapFutureTarget = new BitmapFutureTarget();
            // The same object is registered as the request listener and as its target, so its
            // get() result decides whether a bitmap is used.
            apply.addListener(bitmapFutureTarget).into(bitmapFutureTarget);
            Object obj;
            try {
                obj = bitmapFutureTarget.get();
            } catch (Throwable e) {
                // Any Throwable, interruption included, is wrapped as a Result failure, so
                // exceptionOrNull below finds it and bitmap stays null.
                obj = ResultKt.createFailure(e);
            }
            Throwable exceptionOrNull = ResultUtils.exceptionOrNull(obj);
            if (exceptionOrNull == null) {
                bitmap = (Bitmap) obj;
            }
            // The target is cleared on both the success and the failure path, after the bitmap has
            // been read.
            Glide.with(context).clear(bitmapFutureTarget);
        }
        if (bitmap != null) {
            Bitmap blurredBitmap = MiscUtils.blurBitmap(context, bitmap, 25);
            ThemeReelBitmapLoader block = new ThemeReelBitmapLoader(context, themeReelViewHolder, blurredBitmap, null);
            // The ThemeReelBitmapLoader block is started on the main scope rather than here, with
            // null passed for the two optional arguments.
            CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, block, 3);
        }
        return Unit.INSTANCE;
    }
}
