/*
 * Holds the views of six different list-style layouts under one set of generic field names, with
 * layoutKind (0 to 5) recording which constructor built the binding. Each of the six constructors
 * takes its own view types in its own order and maps them onto firstView to sixthView, dataHolder
 * and extraHolder, plus alias fields that only some kinds set. Only kind 0 has an inflate method.
 * It inflates the test keyboard layout, looks up the required ids one by one, wraps the test field
 * and the header in nested bindings, and throws on the first id not found.
 */
package com.selrabex.fotoaikeyboard.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.common.utilities.base.base.CustomEmojiProgressBar;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.utils.helpers.CustomRatingBar;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.alertoffer.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * The alias fields rootLayout, simpleKeysList, trendingKeysList, shimmerLayout and flNative are
 * set only by the kind that uses them and stay null in every other kind.
 */
public final class ListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot for every kind.
   */
  public final ConstraintLayout rootView;

  public final View firstView;

  public final View secondView;

  public final View thirdView;

  /**
   * A ShimmerFrameLayout in kinds 0, 1 and 3, but a DynamicGradientTextView, AppCompatTextView or
   * plain View in the others, so cast it only after checking layoutKind.
   */
  public final View sixthView;

  /**
   * Typed as Object because kind 0 stores nested bindings here and in extraHolder
   * (MultiLayoutBinding and ItemDiyComponentsBinding) instead of views. In the other kinds, both
   * fields hold views.
   */
  public final Object dataHolder;

  public final Object extraHolder;

  public final View fourthView;

  public final View fifthView;

  // The root under the name the test keyboard screen's tasks read (kind 0).
  public View rootLayout;

  // The DIY keys page's names (kind 1): its two key lists and the shimmer.
  public View simpleKeysList, trendingKeysList, shimmerLayout;

  // The theme reel row's native ad container (kind 4's fourthView).
  public View flNative;

  // Which of the six layouts this binding was built for (0 to 5).
  public final int layoutKind;

  /**
   * Kind 1 also copies three of its views into the key-page aliases, so simpleKeysList is the same
   * RecyclerView as extraHolder and trendingKeysList the same as fifthView.
   */
  public ListLayoutBinding(ConstraintLayout rootView, View firstView,
      ViewStub secondView, View thirdView, View dataHolder,
      NestedScrollView fourthView, RecyclerView fifthView,
      ShimmerFrameLayout sixthView, RecyclerView extraHolder) {
    this.layoutKind = 1;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.dataHolder = dataHolder;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.extraHolder = extraHolder;
    this.simpleKeysList = extraHolder;
    this.trendingKeysList = fifthView;
    this.shimmerLayout = sixthView;
  }

  @Override
  public final View getRoot() {
    // Every branch returns rootView, so the root comes from the same field whatever layoutKind
    // holds.
    switch (this.layoutKind) {
      case 0:
        return this.rootView;
      case 1:
        return this.rootView;
      case 2:
        return this.rootView;
      case 3:
        return this.rootView;
      case 4:
        return this.rootView;
      default:
        return this.rootView;
    }
  }

  /**
   * Kind 3: the second argument fills fifthView and the fourth fills secondView, so the argument
   * order does not follow the field order.
   */
  public ListLayoutBinding(ConstraintLayout rootView, ProgressBar firstView,
      RecyclerView fifthView, RecyclerView secondView,
      ShimmerFrameLayout sixthView, AppCompatTextView thirdView,
      AppCompatTextView dataHolder, View fourthView,
      View extraHolder) {
    this.layoutKind = 3;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.dataHolder = dataHolder;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.extraHolder = extraHolder;
  }

  /**
   * Kind 5: the secondView parameter comes first and firstView is the sixth argument.
   */
  public ListLayoutBinding(ConstraintLayout rootView, AppCompatImageView secondView,
      ShapeableImageView thirdView, ShapeableImageView dataHolder,
      LinearLayoutCompat fourthView, ConstraintLayout firstView,
      CustomEmojiProgressBar extraHolder, LinearLayout fifthView,
      DynamicGradientTextView sixthView) {
    this.layoutKind = 5;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.dataHolder = dataHolder;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.extraHolder = extraHolder;
  }

  /**
   * Kind 2: secondView is the sixth argument, after firstView, an image view, an animation view
   * and a rating bar.
   */
  public ListLayoutBinding(ConstraintLayout rootView, ConstraintLayout firstView,
      AppCompatImageView thirdView, LottieAnimationView dataHolder,
      CustomRatingBar fourthView, ConstraintLayout secondView,
      AppCompatTextView extraHolder, AppCompatTextView fifthView,
      AppCompatTextView sixthView) {
    this.layoutKind = 2;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.dataHolder = dataHolder;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.extraHolder = extraHolder;
  }

  /**
   * Kind 4 is the only constructor that sets flNative, pointing it at the same FrameLayout as
   * fourthView.
   */
  public ListLayoutBinding(ConstraintLayout rootView, FrameLayout fourthView,
      AppCompatImageView firstView, AppCompatImageView secondView,
      ShapeableImageView thirdView, AppCompatImageView dataHolder,
      RelativeLayout extraHolder, AppCompatTextView fifthView,
      View sixthView) {
    this.layoutKind = 4;
    this.flNative = fourthView;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.dataHolder = dataHolder;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.extraHolder = extraHolder;
  }

  /**
   * Kind 0 is the only kind whose dataHolder and extraHolder hold nested bindings; rootLayout is
   * not set here but by inflate.
   */
  public ListLayoutBinding(ConstraintLayout rootView, ConstraintLayout firstView,
      ConstraintLayout secondView, ConstraintLayout thirdView,
      MultiLayoutBinding dataHolder, FrameLayout fourthView,
      ItemDiyComponentsBinding extraHolder, RecyclerView fifthView,
      ShimmerFrameLayout sixthView) {
    this.layoutKind = 0;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.dataHolder = dataHolder;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.extraHolder = extraHolder;
  }
  // The test keyboard screen's font list reads kind 0's list and empty view under these names.
  public final View getRvFonts() {
    // Returns fifthView for any kind, so it is the font RecyclerView only on a kind 0 binding.
    return this.fifthView;
  }

  /**
   * Returns secondView; in a binding from inflate that is the emptyView ConstraintLayout.
   */
  public final View getEmptyView() {
    return this.secondView;
  }

  /**
   * Inflates activity_ek_test_keyboard and binds it as kind 0: the header (extraHolder), the test
   * field (dataHolder, its edit text as secondaryView), the lists with their shimmer and empty view.
   */
  public static ListLayoutBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_ek_test_keyboard, null, false);
    int id;
    // A null lookup breaks to the throw below, with id still holding the id just tried.
    missingId: {
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewFinder.findViewByIdRecursive(id, root);
      if (contentContainer == null) {
        break missingId;
      }
      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewFinder.findViewByIdRecursive(id, root);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewFinder.findViewByIdRecursive(id, root);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.layoutTestField;
      ConstraintLayout layoutTestField = ViewFinder.findViewByIdRecursive(id, root);
      if (layoutTestField == null) {
        break missingId;
      }
      id = R.id.etTest;
      // etTest is looked up under layoutTestField rather than under root, which is why the test
      // field has to be found first.
      View etTest = ViewFinder.findViewByIdRecursive(id, layoutTestField);
      if (etTest == null) {
        break missingId;
      }
      id = R.id.flAdContainer;
      FrameLayout flAdContainer = ViewFinder.findViewByIdRecursive(id, root);
      if (flAdContainer == null) {
        break missingId;
      }
      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewFinder.findViewByIdRecursive(id, root);
      if (layoutHeader == null) {
        break missingId;
      }
      id = R.id.rvFonts;
      RecyclerView rvFonts = ViewFinder.findViewByIdRecursive(id, root);
      if (rvFonts == null) {
        break missingId;
      }
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewFinder.findViewByIdRecursive(id, root);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Argument mapping: contentContainer becomes firstView, emptyView secondView, contentLayout
      // thirdView, flAdContainer fourthView, rvFonts fifthView and shimmerLayout sixthView, which
      // is why getEmptyView and getRvFonts return emptyView and rvFonts.
      ListLayoutBinding binding = new ListLayoutBinding((ConstraintLayout) root, contentContainer, emptyView, contentLayout,
          new MultiLayoutBinding(layoutTestField, etTest, 1), flAdContainer, ItemDiyComponentsBinding.bind(layoutHeader),
          rvFonts, shimmerLayout);
      // Filled only here, so a kind 0 binding made directly with the constructor leaves rootLayout
      // null.
      binding.rootLayout = root;
      return binding;
    }
    // Example: if rvFonts is absent, id holds R.id.rvFonts at the break and the message ends with
    // that id's full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
