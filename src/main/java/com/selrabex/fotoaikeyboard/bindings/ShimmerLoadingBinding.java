/*
 * Holds a list screen's loading views: a ShimmerFrameLayout, a progress bar, a RecyclerView and a
 * view stub, under a ConstraintLayout root. The stub is reachable under three field names. An int
 * records which layout the binding came from, but getRoot returns the same root for every value.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;

public final class ShimmerLoadingBinding implements androidx.viewbinding.ViewBinding {

  /** Which layout this binding was created for; the root is the same in each case. */
  public final int variant;

  @NonNull public final ConstraintLayout rootView;

  /**
   * layoutContainer, emptyStub and noData are one stub object.
   */
  @NonNull public final ViewStub layoutContainer;

  /** The no-data stub under the fragments' names (ThemePageFragment, StickerFragment). */
  @NonNull public final ViewStub emptyStub;

  @NonNull public final ViewStub noData;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final ShimmerFrameLayout shimmerLayout;

  /**
   * The one stub argument fills three fields, so inflating it through any name uses it up for all
   * three.
   */
  public ShimmerLoadingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ViewStub layoutContainer,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerLayout,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.emptyStub = layoutContainer;
    this.noData = layoutContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  @Override
  public final View getRoot() {
    // Both branches return rootView; variant does not change the result.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

}
