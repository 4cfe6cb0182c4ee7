/*
 * Holds direct references to the home screen's views as the constructor receives them; nothing
 * here looks views up or changes them, and getRoot returns rootView, the outer LinearLayout.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.utils.customBottomNavigation.BottomNavigation;

/** The views of activity_main_screen, the home screen. */
public final class ActivityMainScreenBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final BottomNavigation bottomNav;
   public final FrameLayout bottomSpaceView;
   public final FrameLayout flBanner;
   public final FrameLayout frameContainer;
   public final FrameLayout homeTopSideStripContainer;
   public final AppCompatImageView ivPremium;
   public final AppCompatImageView ivProfile;
   public final DynamicGradientTextView titleText;

   /**
    * Four parameters are FrameLayout and two are AppCompatImageView, so swapping two of the same
    * type still compiles and puts a view in the wrong field; callers must pass arguments in
    * parameter order.
    */
   public ActivityMainScreenBinding(LinearLayout rootView, BottomNavigation bottomNav, FrameLayout bottomSpaceView, FrameLayout flBanner, FrameLayout frameContainer, FrameLayout homeTopSideStripContainer, AppCompatImageView ivPremium, AppCompatImageView ivProfile, DynamicGradientTextView titleText) {
      this.rootView = rootView;
      this.bottomNav = bottomNav;
      this.bottomSpaceView = bottomSpaceView;
      this.flBanner = flBanner;
      this.frameContainer = frameContainer;
      this.homeTopSideStripContainer = homeTopSideStripContainer;
      this.ivPremium = ivPremium;
      this.ivProfile = ivProfile;
      this.titleText = titleText;
   }

   /**
    * This is the ViewBinding entry point, and it returns the same rootView on every call.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
