/*
 * Single-method callback that takes a float rating and a fromUser flag.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

public interface RatingChangeListener {
   void onRatingChanged(float rating, boolean fromUser);
}
