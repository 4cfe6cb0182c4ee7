/*
 * Holds the views of two different DIY editor screens under one set of field names, so code can
 * work with either screen through a single binding type. Each constructor sets layoutKind to 0 or
 * 1 and fills the same fields from views of different types, which is why most fields are declared
 * as View and callers cast according to the kind. The static inflate builds only kind 0: it
 * inflates the layout and looks up each required id in a fixed order. It then either builds the
 * binding and sets tabLayout, or throws for the first id that is absent. Kind 1 bindings are built
 * only through the second constructor.
 */
package com.selrabex.fotoaikeyboard.binding2;

import android.view.LayoutInflater;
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
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * The final view fields never change after construction, while tabLayout, headerLayout and
 * lensPanel are plain fields that inflate or callers may overwrite later.
 */
public final class EditorLayoutBinding implements ViewBinding {
  // Which of the two layouts this binding was built for (0 or 1).
  public final int layoutKind;

  public final AppCompatImageView backButton;

  public final ConstraintLayout bottomBarLayout;

  public final View cardBackground;

  public final View cornerLayout;

  /**
   * A CardView in kind 0; in kind 1 an AppCompatTextView that counterText also points to.
   */
  public final View descriptionText;

  /**
   * Kind 1 passes a LinearLayout here, and clearLayout shares it.
   */
  public final View dividerView;

  /**
   * A ConstraintLayout in kind 0 and a ViewStub in kind 1.
   */
  public final View emptyStub;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView iconView;

  public final ConstraintLayout middleLayout;

  public final AppCompatImageView nextButton;

  /**
   * An AppCompatImageView in kind 0 but a ViewStub in kind 1, so cast it only after checking
   * layoutKind.
   */
  public final View overlayView;

  public final AppCompatImageView previewImage;

  public final View recyclerList;

  /**
   * A SeekBar in kind 0 and a NestedScrollView in kind 1, despite the name.
   */
  public final View scrollContainer;

  public final View searchInput;

  public final View shadowView;

  /**
   * A ViewPager2 in kind 0 but an AppCompatTextView in kind 1.
   */
  public final View pager;

  public final ConstraintLayout sideLayout;

  public final ImageView thumbnailImage;

  public final View titleLabel;

  public final DynamicGradientTextView titleText;

  public final View valueText;

  public final View animationView;

  /**
   * Returned by getRoot for both kinds; inflate requires the inflated layout's root to be a
   * ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  // The transform page's character counter and clear button (kind 1), under the names its text
  // watcher reads; kind 0 has neither.
  public final View counterText;

  public final View clearLayout;

  // The DIY editor's tab bar (kind 0's valueText), as MultiTaskCallback reads it.
  public View tabLayout;
  /** The lens tab's second panel beside footerLayout (PageSelectedHandler's headerLayout, DiyFileStatusHandler's lensPanel). */
  public View headerLayout;
  public View lensPanel;

  /**
   * Builds a kind 0 binding whose parameter types match the DIY layout's views; tabLayout is not
   * set here, so only inflate fills it and a directly constructed kind 0 binding leaves it null.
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
    // The chained assignment makes headerLayout and lensPanel start as the same object as
    // sideLayout; reassigning one of them later does not change the others.
    this.headerLayout = this.lensPanel = sideLayout;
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
   * Builds a kind 1 binding; its parameter order differs both from the field order and from the
   * kind 0 constructor, so arguments must be matched by name and type, not by position.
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
    this.headerLayout = this.lensPanel = sideLayout;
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
    // The same text view serves as descriptionText and counterText, and the same LinearLayout as
    // dividerView and clearLayout, so a change made through either name affects one view.
    this.counterText = descriptionText;
    this.clearLayout = dividerView;
  }

  @Override
  public final View getRoot() {
    // layoutKind can only be 0 or 1 here, and both branches return the same field, so the result
    // does not depend on the kind.
    switch (this.layoutKind) {
      case 0:
        return this.rootView;
      default:
        return this.rootView;
    }
  }

  /**
   * Inflates activity_ek_diy and binds its views into a kind 0 binding. Throws NullPointerException
   * naming the first required id that is not found.
   */
  public static EditorLayoutBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the root comes back detached and the
    // caller has to attach it, for example by passing getRoot() to setContentView.
    View root = inflater.inflate(R.layout.activity_ek_diy, null, false);
    // Always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block straight to the throw below;
    // reaching the end of the block returns instead, so the throw runs only when a view is
    // missing.
    missingId: {
      id = R.id.diyBack;
      // Each cast runs before its null check: a null result casts without error, but a view of
      // another type throws ClassCastException instead of the missing-id error.
      AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, root);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.diyNext;
      AppCompatImageView nextButton = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, root);
      if (nextButton == null) {
        break missingId;
      }
      id = R.id.diyTitle;
      DynamicGradientTextView titleText = (DynamicGradientTextView) ViewFinder.findViewByIdRecursive(id, root);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.diyIcon;
      AppCompatImageView iconView = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, root);
      if (iconView == null) {
        break missingId;
      }
      id = R.id.diyContent;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(id, root);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.diyBottomBar;
      ConstraintLayout bottomBarLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(id, root);
      if (bottomBarLayout == null) {
        break missingId;
      }
      id = R.id.diyDivider;
      // Not cast, so a view of any type is accepted for the divider.
      View dividerView = ViewFinder.findViewByIdRecursive(id, root);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.diyOverlay;
      AppCompatImageView overlayView = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, root);
      if (overlayView == null) {
        break missingId;
      }
      id = R.id.diyKeyboardBackground;
      AppCompatImageView previewImage = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, root);
      if (previewImage == null) {
        break missingId;
      }
      id = R.id.diyThumbnail;
      AppCompatImageView thumbnailImage = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, root);
      if (thumbnailImage == null) {
        break missingId;
      }
      id = R.id.diyCardBackground;
      AppCompatImageView cardBackground = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, root);
      if (cardBackground == null) {
        break missingId;
      }
      id = R.id.diyShadow;
      AppCompatImageView shadowView = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, root);
      if (shadowView == null) {
        break missingId;
      }
      id = R.id.diySide;
      ConstraintLayout sideLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(id, root);
      if (sideLayout == null) {
        break missingId;
      }
      id = R.id.diyMiddle;
      ConstraintLayout middleLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(id, root);
      if (middleLayout == null) {
        break missingId;
      }
      id = R.id.diyFooter;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(id, root);
      if (footerLayout == null) {
        break missingId;
      }
      id = R.id.diySearch;
      ConstraintLayout searchInput = (ConstraintLayout) ViewFinder.findViewByIdRecursive(id, root);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.diyEmpty;
      ConstraintLayout emptyStub = (ConstraintLayout) ViewFinder.findViewByIdRecursive(id, root);
      if (emptyStub == null) {
        break missingId;
      }
      id = R.id.diyTitleLabel;
      MyView titleLabel = (MyView) ViewFinder.findViewByIdRecursive(id, root);
      if (titleLabel == null) {
        break missingId;
      }
      // The four SeekBars are checked from diySeek1 to diySeek4 and land in scrollContainer,
      // animationView, cornerLayout and recyclerList, in that order.
      id = R.id.diySeek1;
      SeekBar scrollContainer = (SeekBar) ViewFinder.findViewByIdRecursive(id, root);
      if (scrollContainer == null) {
        break missingId;
      }
      id = R.id.diySeek2;
      SeekBar animationView = (SeekBar) ViewFinder.findViewByIdRecursive(id, root);
      if (animationView == null) {
        break missingId;
      }
      id = R.id.diySeek3;
      SeekBar cornerLayout = (SeekBar) ViewFinder.findViewByIdRecursive(id, root);
      if (cornerLayout == null) {
        break missingId;
      }
      id = R.id.diySeek4;
      SeekBar recyclerList = (SeekBar) ViewFinder.findViewByIdRecursive(id, root);
      if (recyclerList == null) {
        break missingId;
      }
      id = R.id.diyCard;
      CardView descriptionText = (CardView) ViewFinder.findViewByIdRecursive(id, root);
      if (descriptionText == null) {
        break missingId;
      }
      id = R.id.diyTabs;
      TabLayout valueText = (TabLayout) ViewFinder.findViewByIdRecursive(id, root);
      if (valueText == null) {
        break missingId;
      }
      id = R.id.diyPager;
      ViewPager2 pager = (ViewPager2) ViewFinder.findViewByIdRecursive(id, root);
      if (pager == null) {
        break missingId;
      }
      // A layout root that is not a ConstraintLayout fails this cast with ClassCastException.
      EditorLayoutBinding binding = new EditorLayoutBinding((ConstraintLayout) root, backButton, nextButton, titleText, iconView, contentLayout, bottomBarLayout, dividerView, overlayView, previewImage, thumbnailImage, cardBackground, shadowView, sideLayout, middleLayout, footerLayout, searchInput, emptyStub, titleLabel, scrollContainer, animationView, cornerLayout, recyclerList, descriptionText, valueText, pager);
      // Needed because the constructor leaves tabLayout null; without this line, readers of
      // tabLayout would get null from the kind 0 binding.
      binding.tabLayout = valueText;
      return binding;
    }
    // Example: if diyIcon is absent, the four earlier lookups succeed, id holds R.id.diyIcon at
    // the break, and the message ends with that id's full resource name in package:type/entry
    // form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
