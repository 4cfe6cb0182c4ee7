/*
 * Inflates the call-guide dialog layout and wraps its root ConstraintLayout and its Lottie
 * animation view in a ViewBinding. inflate looks up R.id.anim, and if that lookup returns null it
 * throws with the id's resource name rather than returning a partial binding.
 */
package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class CallGuideAnimeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  public CallGuideAnimeBinding(@NonNull ConstraintLayout rootView,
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
  public static CallGuideAnimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back detached and nothing here adds it
    // to a window.
    View rootView = inflater.inflate(R.layout.dialog_call_guide_anime, null, false);
    int id;
    missingId: {
      id = R.id.anim;
      LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findViewByIdRecursive(R.id.anim, rootView);
      if (animationView == null) {
        break missingId;
      }

      return new CallGuideAnimeBinding((ConstraintLayout) rootView, animationView);
    }
    // This is reached only by the break, so id still holds R.id.anim and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
