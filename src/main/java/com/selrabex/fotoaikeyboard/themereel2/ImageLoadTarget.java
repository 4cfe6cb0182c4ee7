/*
 * Adapts image-load callbacks to three consumers chosen by kind. For the view kinds, a ready
 * bitmap is shown and, on API 31 and above, given a RenderEffect from BlurEffects; a cleared or
 * failed load empties the image. For kind 1 the load is bridged to a suspended caller: a ready
 * bitmap resumes the continuation with success, a failure resumes it with an exception, and
 * clearing does nothing.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.widget.AppCompatImageView;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.graphics.BlurEffects;
import com.selrabex.fotoaikeyboard.imaging.ImageTargetBase;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

/**
 * Bitmap target whose behaviour depends on {@code kind}: 0 fills a {@link ThemeReelViewHolder},
 * 1 resumes a continuation, anything else fills a {@link ThemeReelViewHolder2}.
 */
public final class ImageLoadTarget extends ImageTargetBase {
   /**
    * Picks the branch in every callback and fixes the expected types. Kinds 0 and other take a
    * Context payload and a view holder. Kind 1 takes a CancellableContinuation payload and a String
    * holder.
    */
   public final int kind;
   public final Object payload;
   public final Object holder;

   /**
    * Nothing is checked here. A kind that does not match the payload and holder types fails only
    * later, with a ClassCastException inside a callback.
    */
   public ImageLoadTarget(int kind, Object payload, Object holder) {
      this.kind = kind;
      this.payload = payload;
      this.holder = holder;
   }

   private final void setPlaceholder(Drawable placeholder) {
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
      // Kind 1 ignores clearing, so the continuation is resumed only by a ready or failed load.
      switch(this.kind) {
      case 0:
         ((AppCompatImageView)((ThemeReelViewHolder)this.holder).viewState.firstView).setImageDrawable(null);
         return;
      case 1:
         break;
      default:
         ((ThemeReelViewHolder2)this.holder).binding.imageView.setImageDrawable(null);
         break;
      }
   }

   @Override
   public final void onResourceReady(Object resource) {
      switch(this.kind) {
      case 0: {
         Bitmap bitmap = (Bitmap)resource;
         // When the activity is destroyed the bitmap is dropped and no effect is set.
         if (!AppUtils.isActivityDestroyed((Context)this.payload)) {
            ThemeReelViewHolder viewHolder = (ThemeReelViewHolder)this.holder;
            ((AppCompatImageView)viewHolder.viewState.firstView).setImageBitmap(bitmap);
            // RenderEffect and setRenderEffect exist only from API 31 (S), so older devices show
            // the image without the effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
               RenderEffect effect = BlurEffects.createThemeReelBlur(Shader.TileMode.CLAMP);
               // Throws if the factory returned null, instead of passing null to setRenderEffect.
               Intrinsics.checkNotNullExpressionValue(effect, "createBlurEffect(...)");
               ((AppCompatImageView)viewHolder.viewState.firstView).setRenderEffect(effect);
            }
         }

         return;
      }
      case 1: {
         Bitmap bitmap = (Bitmap)resource;
         ((CancellableContinuation)this.payload).resumeWith(bitmap);
         return;
      }
      default: {
         Bitmap bitmap = (Bitmap)resource;
         if (!AppUtils.isActivityDestroyed((Context)this.payload)) {
            ThemeReelViewHolder2 viewHolder = (ThemeReelViewHolder2)this.holder;
            viewHolder.binding.imageView.setImageBitmap(bitmap);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
               // Uses a different factory from kind 0.
               RenderEffect effect = BlurEffects.createThemeReelBlur2(Shader.TileMode.CLAMP);
               Intrinsics.checkNotNullExpressionValue(effect, "createBlurEffect(...)");
               viewHolder.binding.imageView.setRenderEffect(effect);
            }
         }

         return;
      }
      }
   }

   @Override
   public final void onLoadFailed(Drawable placeholder) {
      switch(this.kind) {
      case 0:
         ((AppCompatImageView)((ThemeReelViewHolder)this.holder).viewState.firstView).setImageDrawable(null);
         return;
      case 1: {
         // For kind 1 the holder slot carries the image URL
         Result.Failure failure = (Result.Failure) kotlin.ResultKt.createFailure(new Exception("Failed to load image from: " + (String)this.holder));
         ((CancellableContinuation)this.payload).resumeWith(failure);
         return;
      }
      default:
         ((ThemeReelViewHolder2)this.holder).binding.imageView.setImageDrawable(null);
         return;
      }
   }
}
