/*
 * Holds a small overlay: a ConstraintLayout root, a second ConstraintLayout container, two plain
 * views and an image view. It has no lookup of its own; callers pass already-found views and read
 * them back through the fields or getRoot.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewsOverlayBinding implements androidx.viewbinding.ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  /**
   * Held separately from rootView; nothing here makes them the same view.
   */
  @NonNull public final ConstraintLayout mainContainer;

  @NonNull public final View viewInternal;

  /**
   * Typed only as View, so LinearLayout methods need a cast despite the field's name.
   */
  @NonNull public final View linearLayout;

  @NonNull public final AppCompatImageView imageView;

  public ViewsOverlayBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContainer,
      @NonNull View viewInternal,
      @NonNull View linearLayout,
      @NonNull AppCompatImageView imageView) {
    // Each argument goes into the field of the same name with no checks.
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.viewInternal = viewInternal;
    this.linearLayout = linearLayout;
    this.imageView = imageView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    // Returns rootView rather than mainContainer.
    return rootView;
  }

}
