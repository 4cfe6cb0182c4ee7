/*
 * Binds two differently shaped screens under one set of fields. Each constructor fixes viewType
 * and stores its views in shared slots whose types are broad enough to take either screen's
 * widget. The concrete class a slot holds therefore depends on viewType, and callers cast to
 * match. getRoot returns the root ConstraintLayout for both.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.CustomRecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MainTabsBinding implements ViewBinding {
   /**
    * Slots typed as View or ViewGroup hold different classes per viewType. cardContainer is a
    * ConstraintLayout for 1 or a MaterialCardView for 0, and frameTop and frameBottom are images
    * for 1 or FrameLayouts for 0. progressBar is a ProgressBar for 1 or a second
    * LinearLayoutCompat for 0. tabLayoutOrRecycler is a CustomRecyclerView for 1 or a TabLayout
    * for 0, and pagerOrLayout is a ConstraintLayout for 1 or a ViewPager2 for 0.
    */
   public final ViewGroup cardContainer;
   public final ConstraintLayout contentLayout;
   public final View frameBottom;
   public final View frameTop;
   public final AppCompatImageView imageView;
   public final LinearLayoutCompat linearLayout;
   public final ViewGroup pagerOrLayout;
   public final View progressBar;
   public final ConstraintLayout rootLayout;
   public final int viewType;
   public final AppCompatTextView subtitleView;
   public final ViewGroup tabLayoutOrRecycler;
   public final AppCompatTextView titleView;
   // The call-end screen's names (viewType 0): the native ad card, and the settings button that gets the settings click.
   public ViewGroup cardView;
   public LinearLayoutCompat themesButton;

   /**
    * This builds the viewType 1 screen; cardView and themesButton are not assigned here and stay
    * null.
    */
   public MainTabsBinding(ConstraintLayout rootLayout, AppCompatImageView imageView, ConstraintLayout contentLayout,
         LinearLayoutCompat linearLayout, ConstraintLayout cardContainer, AppCompatImageView frameTop,
         AppCompatImageView frameBottom, ProgressBar progressBar, CustomRecyclerView tabLayoutOrRecycler,
         AppCompatTextView titleView, ConstraintLayout pagerOrLayout, AppCompatTextView subtitleView) {
      this.viewType = 1;
      this.rootLayout = rootLayout;
      this.imageView = imageView;
      this.contentLayout = contentLayout;
      this.linearLayout = linearLayout;
      this.cardContainer = cardContainer;
      this.frameTop = frameTop;
      this.frameBottom = frameBottom;
      this.progressBar = progressBar;
      this.tabLayoutOrRecycler = tabLayoutOrRecycler;
      this.titleView = titleView;
      this.pagerOrLayout = pagerOrLayout;
      this.subtitleView = subtitleView;
   }

   public MainTabsBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, MaterialCardView cardContainer,
         FrameLayout frameTop, FrameLayout frameBottom, AppCompatImageView imageView, AppCompatTextView titleView,
         LinearLayoutCompat linearLayout, LinearLayoutCompat secondLinearLayout, AppCompatTextView subtitleView,
         TabLayout tabLayout, ViewPager2 viewPager) {
      this.viewType = 0;
      this.rootLayout = rootLayout;
      this.contentLayout = contentLayout;
      this.cardContainer = cardContainer;
      this.frameTop = frameTop;
      this.frameBottom = frameBottom;
      this.imageView = imageView;
      this.titleView = titleView;
      this.linearLayout = linearLayout;
      // Here progressBar holds the second linear layout, not a ProgressBar.
      this.progressBar = secondLinearLayout;
      this.subtitleView = subtitleView;
      this.tabLayoutOrRecycler = tabLayout;
      this.pagerOrLayout = viewPager;
      // cardView and themesButton repeat cardContainer and linearLayout so the viewType 0 code can
      // read them by those names.
      this.cardView = cardContainer;
      this.themesButton = linearLayout;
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
