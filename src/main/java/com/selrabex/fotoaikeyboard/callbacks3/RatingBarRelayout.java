/*
 * Runnable that asks a CustomRatingBar to lay itself out again. Every callbackType, including
 * unknown ones, makes the same requestLayout call, so the type never changes the outcome.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import com.selrabex.common.utilities.base.utils.helpers.CustomRatingBar;

public final class RatingBarRelayout implements Runnable {
   public final int callbackType;
   public final CustomRatingBar ratingBar;

   public RatingBarRelayout(CustomRatingBar bar, int type) {
      this.callbackType = type;
      this.ratingBar = bar;
   }

   @Override
   public final void run() {
      switch (this.callbackType) {
         case 0:
            ratingBar.requestLayout();
            break;
         case 1:
            ratingBar.requestLayout();
            break;
         default:
            ratingBar.requestLayout();
      }
   }
}
