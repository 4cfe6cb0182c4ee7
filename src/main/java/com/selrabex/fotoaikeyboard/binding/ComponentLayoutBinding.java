package com.selrabex.fotoaikeyboard.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root, two inner layouts and three image views, filled in by whoever
 * builds it.
 */
public final class ComponentLayoutBinding implements ViewBinding {
   public final ConstraintLayout layout1;
   public final ConstraintLayout layout2;
   public final ConstraintLayout rootLayout;
   public final int viewType;
   public final AppCompatImageView imageView0;
   public final AppCompatImageView imageView1;
   public final AppCompatImageView imageView2;
   /** The monitoring screen's names: its back button (imageView0) and the always-on mark (imageView2). */
   public final AppCompatImageView layout, imageView;

   public ComponentLayoutBinding(ConstraintLayout root, ConstraintLayout layout1, ConstraintLayout layout2, AppCompatImageView imageView0, AppCompatImageView imageView1, AppCompatImageView imageView2, int viewType) {
      this.viewType = viewType;
      this.rootLayout = root;
      this.layout1 = layout1;
      this.layout2 = layout2;
      this.imageView0 = imageView0;
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.layout = imageView0;
      this.imageView = imageView2;
   }

   @Override
   public final View getRoot() {
      // Both branches return rootLayout, so viewType never changes the root.
      switch (this.viewType) {
         case 0:
            return this.rootLayout;
         default:
            return this.rootLayout;
      }
   }
}
