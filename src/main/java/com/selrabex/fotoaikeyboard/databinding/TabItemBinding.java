/*
 * Holds a root view group and two child views for several layouts, plus a type code that getRoot
 * uses to cast the root to that layout's class. bind serves the tab item: it requires tabIcon and
 * tabIndicator and builds a type 2 binding. The constructors differ in argument order and types,
 * so the overload chosen decides which view lands in iconImage and which in indicatorView.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.emojikeyboard.keyboardBase.latin.InputView;
import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class TabItemBinding implements ViewBinding {
   // Identifies which layout this shared binding class wraps; decides the root view's type.
   public final int type;
   public final ViewGroup rootGroup;
   public final View indicatorView;
   /**
    * Declared as Object so it can hold an image view, an edit text or a text view depending on the
    * constructor; callers cast.
    */
   public final Object iconImage;

   public TabItemBinding(ConstraintLayout rootGroup, View indicatorView, AppCompatEditText iconImage, LinearLayout linearLayout, RelativeLayout relativeLayout, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
      this.type = 0;
      this.rootGroup = rootGroup;
      this.indicatorView = indicatorView;
      this.iconImage = iconImage;
   }

   public TabItemBinding(ConstraintLayout rootGroup, AppCompatSeekBar indicatorView, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView iconImage, AppCompatTextView fourthText) {
      this.type = 10;
      this.rootGroup = rootGroup;
      this.indicatorView = indicatorView;
      this.iconImage = iconImage;
   }

   /**
    * The indicator comes before the icon here, the reverse of the next constructor.
    */
   public TabItemBinding(ViewGroup rootGroup, View indicatorView, View iconImage, int t) {
      this.type = t;
      this.rootGroup = rootGroup;
      this.indicatorView = indicatorView;
      this.iconImage = iconImage;
   }

   /**
    * The icon comes first and is typed as Object; bind uses this overload.
    */
   public TabItemBinding(ViewGroup rootGroup, Object iconImage, View indicatorView, int t) {
      this.type = t;
      this.rootGroup = rootGroup;
      this.iconImage = iconImage;
      this.indicatorView = indicatorView;
   }

   public static TabItemBinding bind(View view) {
      int id = R.id.tabIcon;
      AppCompatImageView iconView = (AppCompatImageView)ViewFinder.findViewByIdRecursive(R.id.tabIcon, view);
      if (iconView != null) {
         id = R.id.tabIndicator;
         View indicator = ViewFinder.findViewByIdRecursive(R.id.tabIndicator, view);
         if (indicator != null) {
            // The Object cast matters. Without it, the (ViewGroup, View, View, int) constructor
            // would be the more specific match and would store the icon as indicatorView. The root
            // must be a ConstraintLayout, or the cast throws.
            return new TabItemBinding((ConstraintLayout)view, (Object)iconView, indicator, 2);
         }
      }

      // id names the first lookup that returned null, for example R.id.tabIndicator when the icon
      // exists but the indicator does not.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      // The cast must match the real root class. Types 0, 10 and 2 (from bind) use
      // ConstraintLayout, type 13 needs an InputView root, and any type outside 0 to 15 needs a
      // ShimmerFrameLayout; otherwise ClassCastException is thrown.
      switch (type) {
         case 0:
            return (ConstraintLayout) rootGroup;
         case 1:
            return (ConstraintLayout) rootGroup;
         case 2:
            return (ConstraintLayout) rootGroup;
         case 3:
            return (CardView) rootGroup;
         case 4:
            return (LinearLayoutCompat) rootGroup;
         case 5:
            return (ConstraintLayout) rootGroup;
         case 6:
            return (ConstraintLayout) rootGroup;
         case 7:
            return (ConstraintLayout) rootGroup;
         case 8:
            return (ConstraintLayout) rootGroup;
         case 9:
            return (ConstraintLayout) rootGroup;
         case 10:
            return (ConstraintLayout) rootGroup;
         case 11:
            return (ConstraintLayout) rootGroup;
         case 12:
            return (ConstraintLayout) rootGroup;
         case 13:
            return (InputView) rootGroup;
         case 14:
            return (LinearLayout) rootGroup;
         case 15:
            return (ConstraintLayout) rootGroup;
         default:
            return (ShimmerFrameLayout) rootGroup;
      }
   }
}
