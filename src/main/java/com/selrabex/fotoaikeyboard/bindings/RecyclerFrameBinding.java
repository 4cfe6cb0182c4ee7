/*
 * Holds a ConstraintLayout root with a FrameLayout and one RecyclerView, and returns the root to
 * ViewBinding users.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFrameBinding implements androidx.viewbinding.ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final FrameLayout frameEditRelative;

  @NonNull public final RecyclerView rcImages;

  @NonNull public final RecyclerView recyclerView;

  /**
   * rcImages is stored twice, as rcImages and recyclerView, so both names refer to the same list
   * and setting an adapter through one sets it for both.
   */
  public RecyclerFrameBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameEditRelative,
      @NonNull RecyclerView rcImages) {
    this.rootView = rootView;
    this.frameEditRelative = frameEditRelative;
    this.rcImages = rcImages;
    this.recyclerView = rcImages;
  }

  @NonNull
  @Override
  public final View getRoot() {
    // Always the first constructor argument, never the FrameLayout.
    return rootView;
  }

}
