package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * There is no inflate here, so both views must be found by the caller and passed in. rootLayout is
 * what Wja3o2vx62 returns.
 */
public final class TextHintBinding implements com.selrabex.fotoaikeyboard.o00OO0O.HISPj7KHQ7 {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView hintText;

  public TextHintBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView hintText) {
    this.rootLayout = rootLayout;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View Wja3o2vx62() {
    return rootLayout;
  }
}
