/*
 * Inflates the overlay-guide dialog layout and wraps its root ConstraintLayout and its Lottie
 * animation view in a ViewBinding. inflate requires both R.id.anim and R.id.text_hint_content,
 * checked in that order, and throws with the resource name of the first one missing.
 */
package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class OverlayGuideAnimeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  public OverlayGuideAnimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayGuideAnimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached, so whoever shows getRoot() must
    // place it.
    View rootView = inflater.inflate(R.layout.dialog_overlay_guide_anime, null, false);
    int id;
    missingId: {
      id = R.id.anim;
      LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findViewByIdRecursive(R.id.anim, rootView);
      if (animationView == null) {
        break missingId;
      }

      // The hint text view must be present for inflation to succeed. If it is absent, the code
      // breaks out and throws just as it does for a missing animation.
      id = R.id.text_hint_content;
      AppCompatTextView hintContent = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.text_hint_content, rootView);
      if (hintContent == null) {
        break missingId;
      }

      return new OverlayGuideAnimeBinding((ConstraintLayout) rootView, animationView);
    }
    // id holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
