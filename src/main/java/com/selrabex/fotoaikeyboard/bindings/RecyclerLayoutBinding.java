/*
 * Holds a ConstraintLayout root and one RecyclerView, with an int recording which layout it came
 * from; the root returned is the same for every value.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding implements androidx.viewbinding.ViewBinding {

  /** Which layout this binding was created for; the root is the same in each case. */
  public final int variant;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  /**
   * rcList is stored as recyclerView; nothing is looked up or checked.
   */
  public RecyclerLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rcList, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.recyclerView = rcList;
  }

  @NonNull
  @Override
  public final View getRoot() {
    // Both branches return rootView, so variant has no effect on the result; any value takes the
    // default branch except zero.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

}
