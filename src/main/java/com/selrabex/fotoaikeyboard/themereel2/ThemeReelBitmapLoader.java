/*
 * Sets a bitmap on a theme reel view holder's image from inside a coroutine, and skips it once the
 * context's activity is destroyed. The coroutine machinery builds a fresh instance per launch from
 * the captured context, holder and bitmap, and the body finishes without suspending.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.util.AppUtils;

public final class ThemeReelBitmapLoader extends SuspendLambda implements Function2 {
    public final Context $context;
    public final ThemeReelViewHolder2 $holder;
    public final Bitmap $bitmap;

    public ThemeReelBitmapLoader(Context context, ThemeReelViewHolder2 themeReelViewHolder2, Bitmap bitmap, Continuation continuation2) {
        super(2, continuation2);
        this.$context = context;
        this.$holder = themeReelViewHolder2;
        this.$bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ThemeReelBitmapLoader(this.$context, this.$holder, this.$bitmap, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs the body on a new instance made by create, never on this one, and Unit is
        // returned.
        ThemeReelBitmapLoader loader = (ThemeReelBitmapLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        // The destroyed check keeps the bitmap off the views of a finished screen.
        if (!com.selrabex.fotoaikeyboard.ui.AppUtils.isActivityDestroyed(this.$context)) {
            this.$holder.binding.textView.setImageBitmap(this.$bitmap);
        }
        return Unit.INSTANCE;
    }
}
