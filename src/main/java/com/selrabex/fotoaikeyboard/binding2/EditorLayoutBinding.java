package com.selrabex.fotoaikeyboard.binding2;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.utils.round_corner.RoundCornerConstraintLayout;
import com.selrabex.diy.utils.helper.MyView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one of two editor layouts under shared names. A field typed as plain View can
 * hold a different widget type in each layout, so check layoutKind before casting it.
 */
public final class EditorLayoutBinding implements ViewBinding {
  // Which of the two layouts this binding was built for (0 or 1).
  public final int layoutKind;

  /**
   * A field with a concrete widget type holds at least that type in both layouts. It can be used
   * without checking layoutKind.
   */
  public final AppCompatImageView backButton;

  public final ConstraintLayout bottomBarLayout;

  /**
   * The View-typed fields differ by layout. For example, pager is a ViewPager2 in kind 0 but an
   * AppCompatTextView in kind 1. Likewise, overlayView is an image view in kind 0 but a ViewStub
   * in kind 1.
   */
  public final View cardBackground;

  public final View cornerLayout;

  public final View descriptionText;

  public final View dividerView;

  public final View emptyStub;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView iconView;

  public final ConstraintLayout middleLayout;

  public final AppCompatImageView nextButton;

  public final View overlayView;

  public final AppCompatImageView previewImage;

  public final View recyclerList;

  public final View scrollContainer;

  public final View searchInput;

  public final View shadowView;

  public final View pager;

  public final ConstraintLayout sideLayout;

  public final ImageView thumbnailImage;

  public final View titleLabel;

  public final DynamicGradientTextView titleText;

  public final View valueText;

  public final View animationView;

  public final ConstraintLayout rootView;

  // The transform page's character counter and clear button (kind 1), under the names its text
  // watcher reads; kind 0 has neither.
  public final View counterText;

  public final View clearLayout;

  /**
   * Builds the binding for layout kind 0. The parameter order differs from the other constructor.
   * The static argument types decide which constructor runs, so the arguments must follow this
   * exact order. Nothing is checked for null, and each argument is stored as given.
   */
  public EditorLayoutBinding(ConstraintLayout rootView,
      AppCompatImageView backButton, AppCompatImageView nextButton,
      DynamicGradientTextView titleText,
      AppCompatImageView iconView, ConstraintLayout contentLayout,
      ConstraintLayout bottomBarLayout, View dividerView,
      AppCompatImageView overlayView,
      AppCompatImageView previewImage,
      AppCompatImageView thumbnailImage,
      AppCompatImageView cardBackground,
      AppCompatImageView shadowView,
      ConstraintLayout sideLayout,
      ConstraintLayout middleLayout,
      ConstraintLayout footerLayout,
      ConstraintLayout searchInput,
      ConstraintLayout emptyStub,
      MyView titleLabel,
      SeekBar scrollContainer,
      SeekBar animationView,
      SeekBar cornerLayout,
      SeekBar recyclerList,
      CardView descriptionText,
      TabLayout valueText,
      ViewPager2 pager) {
    this.layoutKind = 0;
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.bottomBarLayout = bottomBarLayout;
    this.dividerView = dividerView;
    this.overlayView = overlayView;
    this.previewImage = previewImage;
    this.thumbnailImage = thumbnailImage;
    this.cardBackground = cardBackground;
    this.shadowView = shadowView;
    this.sideLayout = sideLayout;
    this.middleLayout = middleLayout;
    this.footerLayout = footerLayout;
    this.searchInput = searchInput;
    this.emptyStub = emptyStub;
    this.titleLabel = titleLabel;
    this.scrollContainer = scrollContainer;
    this.animationView = animationView;
    this.cornerLayout = cornerLayout;
    this.recyclerList = recyclerList;
    this.descriptionText = descriptionText;
    this.valueText = valueText;
    this.pager = pager;
    this.counterText = null;
    this.clearLayout = null;
  }

  /**
   * Builds the binding for layout kind 1. Here searchInput is an edit text, and emptyStub and
   * overlayView are ViewStubs. Because the fields are final, they keep referring to the stub
   * objects even after those stubs are inflated.
   */
  public EditorLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, ConstraintLayout bottomBarLayout,
      ConstraintLayout sideLayout, ConstraintLayout middleLayout,
      AppCompatEditText searchInput, ViewStub emptyStub, ViewStub overlayView,
      AppCompatImageView backButton, AppCompatImageView nextButton,
      ShapeableImageView previewImage, AppCompatImageView iconView, ImageView thumbnailImage,
      LinearLayout cardBackground, LinearLayout shadowView, LinearLayout dividerView,
      ConstraintLayout footerLayout, AppCompatTextView titleLabel, NestedScrollView scrollContainer,
      LottieAnimationView animationView, RoundCornerConstraintLayout cornerLayout, RecyclerView recyclerList,
      AppCompatTextView descriptionText, AppCompatTextView valueText,
      AppCompatTextView pager, DynamicGradientTextView titleText) {
    this.layoutKind = 1;
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.bottomBarLayout = bottomBarLayout;
    this.dividerView = dividerView;
    this.overlayView = overlayView;
    this.previewImage = previewImage;
    this.thumbnailImage = thumbnailImage;
    this.cardBackground = cardBackground;
    this.shadowView = shadowView;
    this.sideLayout = sideLayout;
    this.middleLayout = middleLayout;
    this.searchInput = searchInput;
    this.emptyStub = emptyStub;
    this.footerLayout = footerLayout;
    this.titleLabel = titleLabel;
    this.scrollContainer = scrollContainer;
    this.animationView = animationView;
    this.cornerLayout = cornerLayout;
    this.recyclerList = recyclerList;
    this.descriptionText = descriptionText;
    this.valueText = valueText;
    this.pager = pager;
    this.counterText = descriptionText;
    this.clearLayout = dividerView;
  }

  /**
   * Both kinds store their root in rootView, so the result never depends on layoutKind. It is
   * always the first constructor argument.
   */
  @Override
  public final View getRoot() {
    switch (this.layoutKind) {
      case 0:
        return this.rootView;
      default:
        return this.rootView;
    }
  }

}
