/*
 * Holds a ConstraintLayout and a hint AppCompatTextView, and getRoot() returns rootLayout. There
 * is no inflate factory, so a caller builds it from views it has already found.
 */
package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextHintBinding implements androidx.viewbinding.ViewBinding {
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
  public View getRoot() {
    return rootLayout;
  }
}
