/*
 * Inflates the language list header row, requires its tvTitle text view, and returns a type 5
 * binding holding the root and that title. If the title is missing, it throws with tvTitle's
 * resource name in the message.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class LanguageHeaderBinding implements ViewBinding {
   // Identifies which layout this shared binding class wraps.
   public final int type;
   public final ConstraintLayout rootLayout;
   public final AppCompatTextView titleText;

   public LanguageHeaderBinding(ConstraintLayout rootLayout, AppCompatTextView titleText, int t) {
      this.type = t;
      this.rootLayout = rootLayout;
      this.titleText = titleText;
   }

   public static LanguageHeaderBinding bind(LayoutInflater inflater, ViewGroup parent) {
      // With attachToRoot false, the parent only supplies layout parameters, and the caller
      // attaches the root.
      View v = inflater.inflate(R.layout.item_keyboard_language_header, parent, false);
      AppCompatTextView titleView = (AppCompatTextView)ViewFinder.findViewByIdRecursive(R.id.tvTitle, v);
      if (titleView != null) {
         // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
         return new LanguageHeaderBinding((ConstraintLayout)v, titleView, 5);
      } else {
         throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.tvTitle)));
      }
   }

   @Override
   public final View getRoot() {
      // Every case returns rootLayout, so type has no effect on the result.
      switch (this.type) {
         case 0:
            return this.rootLayout;
         case 1:
            return this.rootLayout;
         case 2:
            return this.rootLayout;
         case 3:
            return this.rootLayout;
         case 4:
            return this.rootLayout;
         case 5:
            return this.rootLayout;
         default:
            return this.rootLayout;
      }
   }
}
