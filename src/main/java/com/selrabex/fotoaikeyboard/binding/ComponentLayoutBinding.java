/*
 * Holds the views of one inflated layout for whichever screen built it, with viewType telling
 * which screen that was, and gives the root ConstraintLayout back through getRoot. The constructor
 * stores each view once but also publishes some under second names, so each screen can read the
 * same view through the field name it expects.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ComponentLayoutBinding implements ViewBinding {
   public final ConstraintLayout layout1;
   public final ConstraintLayout layout2;
   public final ConstraintLayout rootLayout;
   public final int viewType;
   public final AppCompatImageView imageView0;
   public final AppCompatImageView imageView1;
   public final AppCompatImageView imageView2;
   // The install monitor screen's names (viewType 1): the back button, and imageView the always-off radio.
   public View layout;
   public AppCompatImageView imageView;

   public ComponentLayoutBinding(ConstraintLayout root, ConstraintLayout layout1, ConstraintLayout layout2, AppCompatImageView imageView0, AppCompatImageView imageView1, AppCompatImageView imageView2, int viewType) {
      this.viewType = viewType;
      this.rootLayout = root;
      this.layout1 = layout1;
      this.layout2 = layout2;
      this.imageView0 = imageView0;
      // The install monitor screen (viewType 1) reads imageView1 as the always-on radio.
      this.imageView1 = viewType == 1 ? imageView2 : imageView1;
      this.imageView2 = imageView2;
      this.layout = imageView0;
      // This reads the imageView1 parameter, not the field assigned above, so for viewType 1
      // imageView keeps the original imageView1 argument while the imageView1 field holds
      // imageView2.
      this.imageView = imageView1;
   }

   @Override
   public final View getRoot() {
      switch (this.viewType) {
         case 0:
            return this.rootLayout;
         default:
            return this.rootLayout;
      }
   }
}
