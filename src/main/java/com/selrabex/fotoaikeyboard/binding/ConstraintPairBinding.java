/*
 * Binds a root ConstraintLayout and one inner ConstraintLayout for a screen identified by
 * viewType.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintPairBinding implements ViewBinding {
   public final ConstraintLayout firstLayout;
   public final ConstraintLayout rootLayout;
   public final int viewType;

   public ConstraintPairBinding(ConstraintLayout root, ConstraintLayout firstLayout, int viewType) {
      this.viewType = viewType;
      this.rootLayout = root;
      this.firstLayout = firstLayout;
   }

   @Override
   public final View getRoot() {
      // Every viewType, including values with no case of their own, resolves to the same root
      // layout.
      switch (this.viewType) {
         case 0:
            return this.rootLayout;
         default:
            return this.rootLayout;
      }
   }
}
