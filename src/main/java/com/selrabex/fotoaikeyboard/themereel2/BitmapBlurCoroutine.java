/*
 * Coroutine body that shows a finished bitmap in the first view of a ThemeReelViewHolder, casting
 * that view to AppCompatImageView. When AppUtils reports the context's activity destroyed, nothing
 * is drawn and the bitmap is dropped.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

public final class BitmapBlurCoroutine extends SuspendLambda implements Function2 {
   public final Context context;
   public final ThemeReelViewHolder holder;
   public final Bitmap bitmap;

   /**
    * Holds context, holder and bitmap for create to copy. Arity 2 matches invoke(scope,
    * completion).
    */
   public BitmapBlurCoroutine(Context context, ThemeReelViewHolder holder, Bitmap bitmap, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.holder = holder;
      this.bitmap = bitmap;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ThemeReelViewHolder holder = this.holder;
      Bitmap bitmap = this.bitmap;
      // The scope argument value is ignored; only the captured fields carry over to the new
      // instance.
      return new BitmapBlurCoroutine(this.context, holder, bitmap, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      BitmapBlurCoroutine coroutine = (BitmapBlurCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      // The body never suspends, so Unit is returned once it has run.
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result rethrows here, before the view is touched.
      kotlin.ResultKt.throwOnFailure(result);
      if (!AppUtils.isActivityDestroyed(this.context)) {
         ((AppCompatImageView)this.holder.viewState.firstView).setImageBitmap(this.bitmap);
      }

      return Unit.INSTANCE;
   }
}
