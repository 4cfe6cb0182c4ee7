/*
 * Binds two unrelated layouts to one class. inflate reads the sticker-share dialog and fills every
 * field under its own name (layoutType 0). inflateFontDetail reads the font detail screen, routes
 * its views into the same fields under unrelated names (layoutType 1), and then fills the extra
 * download and lock fields. Both factories look up each required id in turn inside a labeled
 * block, stop at the first null, and throw with that id's resource name. Because one field holds
 * different view classes in the two modes, callers must know the layoutType before casting a field
 * to a concrete view type.
 */
package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.utils.helpers.NoDataFoundContainer;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

// Backs two layouts: field names follow dialog_ek_share_sticker (layoutType 0);
// the other constructor (layoutType 1) fills the same fields with another layout's views.
public final class EkShareStickerBinding implements androidx.viewbinding.ViewBinding {
  /**
   * This is 0 when the share-dialog constructor builds the binding and 1 when the font-detail
   * constructor does. Only the constructors set it, and it is final, so it tells which mapping
   * every other field follows.
   */
  public final int layoutType;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout facebookLayout;

  /**
   * This field is declared as ViewGroup, and several fields below as plain View. That lets one
   * field take a ConstraintLayout in layoutType 0 and a LinearLayoutCompat or FrameLayout in
   * layoutType 1.
   */
  @NonNull
  public final ViewGroup instagramLayout;

  @NonNull
  public final ViewGroup layoutContainer;

  @NonNull
  public final ViewGroup moreLayout;

  @NonNull
  public final ViewGroup snapchatLayout;

  @NonNull
  public final View wupLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView stickerImage;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView facebookText;

  /**
   * In layoutType 0 this is the tvInstagram text view. In layoutType 1 it is the nsvContent
   * NestedScrollView, so casting it to a text view there throws ClassCastException.
   */
  @NonNull
  public final View instagramText;

  @NonNull
  public final View moreText;

  @NonNull
  public final AppCompatTextView shareText;

  @NonNull
  public final View snapchatText;

  @NonNull
  public final AppCompatTextView wupText;

  // The insta font screen's download, locked and unlocked controls (layoutType 1), under the names
  // its updaters read.
  public View downloadLayout, lockedLayout, unlockedLayout, downloadIcon, downloadText;
  /**
   * These six fields are non-final and stay null when the binding is built through either
   * constructor directly, including every layoutType 0 binding. Only inflateFontDetail assigns
   * them, right after construction. Each one aliases a view that a renamed final field already
   * holds.
   */
  public ConstraintLayout unlockedContainer;

  /** layoutType 1's empty view, content scroll and loading shimmer under the names the font screen's refresh reads. */
  public View getNoDataContainer() { return line2; }
  /**
   * This returns instagramText, which is the nsvContent scroll view only in layoutType 1. On a
   * share-dialog binding it returns the tvInstagram text view instead, just as getNoDataContainer
   * then returns the line2 divider.
   */
  public View getContentScroll() { return instagramText; }
  /**
   * This returns snapchatText, which is the ShimmerFrameLayout in layoutType 1 but the tvSnapchat
   * text view in layoutType 0.
   */
  public View getShimmerLayout() { return snapchatText; }

  /**
   * This is the font-detail mapping. The three rows go to instagramLayout, layoutContainer and
   * moreLayout; the header goes to facebookLayout and the frame to snapchatLayout. The four images
   * go to closeImage, stickerImage, wupLayout and line1. The no-data container, scroll view,
   * recycler and shimmer go to line2, instagramText, moreText and snapchatText. The three texts go
   * to facebookText, wupText and shareText.
   */
  public EkShareStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat firstRow, @NonNull LinearLayoutCompat secondRow,
      @NonNull LinearLayoutCompat thirdRow, @NonNull ConstraintLayout headerLayout,
      @NonNull FrameLayout frameContainer, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView secondImage, @NonNull AppCompatImageView thirdImage,
      @NonNull AppCompatImageView fourthImage, @NonNull NoDataFoundContainer noDataContainer,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull AppCompatTextView textView,
      @NonNull DynamicGradientTextView firstGradientText,
      @NonNull DynamicGradientTextView secondGradientText) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.instagramLayout = firstRow;
    this.layoutContainer = secondRow;
    this.moreLayout = thirdRow;
    this.facebookLayout = headerLayout;
    this.snapchatLayout = frameContainer;
    this.closeImage = firstImage;
    this.stickerImage = secondImage;
    this.wupLayout = thirdImage;
    this.line1 = fourthImage;
    this.line2 = noDataContainer;
    this.instagramText = scrollView;
    this.moreText = recyclerView;
    this.snapchatText = shimmerLayout;
    this.facebookText = textView;
    this.wupText = firstGradientText;
    this.shareText = secondGradientText;
  }

  /**
   * This is the share-dialog mapping, where every argument lands in the field of the same name. It
   * takes as many arguments as the layoutType 1 constructor, so Java chooses between the two by
   * parameter types; ConstraintLayouts in the row slots select this one.
   */
  public EkShareStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout facebookLayout, @NonNull ConstraintLayout instagramLayout,
      @NonNull ConstraintLayout layoutContainer, @NonNull ConstraintLayout moreLayout,
      @NonNull ConstraintLayout snapchatLayout, @NonNull ConstraintLayout wupLayout,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView stickerImage,
      @NonNull View line1, @NonNull View line2, @NonNull AppCompatTextView facebookText,
      @NonNull AppCompatTextView instagramText, @NonNull AppCompatTextView moreText,
      @NonNull MaterialTextView shareText, @NonNull AppCompatTextView snapchatText,
      @NonNull AppCompatTextView wupText) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.facebookLayout = facebookLayout;
    this.instagramLayout = instagramLayout;
    this.layoutContainer = layoutContainer;
    this.moreLayout = moreLayout;
    this.snapchatLayout = snapchatLayout;
    this.wupLayout = wupLayout;
    this.closeImage = closeImage;
    this.stickerImage = stickerImage;
    this.line1 = line1;
    this.line2 = line2;
    this.facebookText = facebookText;
    this.instagramText = instagramText;
    this.moreText = moreText;
    this.shareText = shareText;
    this.snapchatText = snapchatText;
    this.wupText = wupText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EkShareStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root's layout_ attributes are not turned into
    // layout params, and the view is returned unattached.
    View rootView = inflater.inflate(R.layout.dialog_ek_share_sticker, null, false);
    int id;
    // Each step stores its id in id before searching, so a break on the first null leaves id
    // naming the missing view for the code after the block. When several views are absent, the
    // order of the lookups decides which one is reported.
    missingId: {
      id = R.id.clFacebook;
      ConstraintLayout facebookLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.clFacebook, rootView);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.clInstagram;
      ConstraintLayout instagramLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.clInstagram, rootView);
      if (instagramLayout == null) {
        break missingId;
      }

      id = R.id.clLayoutContainer;
      ConstraintLayout layoutContainer = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.clLayoutContainer, rootView);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.clMore;
      ConstraintLayout moreLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.clMore, rootView);
      if (moreLayout == null) {
        break missingId;
      }

      // clShareView and the images from imgGallery through ivWup are checked like the rest, so a
      // layout lacking any of them fails inflation with that view's name.
      id = R.id.clShareView;
      ConstraintLayout clShareView = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.clShareView, rootView);
      if (clShareView == null) {
        break missingId;
      }

      id = R.id.clSnapchat;
      ConstraintLayout snapchatLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.clSnapchat, rootView);
      if (snapchatLayout == null) {
        break missingId;
      }

      id = R.id.clWup;
      ConstraintLayout wupLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.clWup, rootView);
      if (wupLayout == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView closeImage = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.img_close, rootView);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      AppCompatImageView imgGallery = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.imgGallery, rootView);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.imgInstagram;
      AppCompatImageView imgInstagram = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.imgInstagram, rootView);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.imgMore;
      AppCompatImageView imgMore = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.imgMore, rootView);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgSnapchat;
      AppCompatImageView imgSnapchat = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.imgSnapchat, rootView);
      if (imgSnapchat == null) {
        break missingId;
      }

      id = R.id.imgSticker;
      AppCompatImageView stickerImage = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.imgSticker, rootView);
      if (stickerImage == null) {
        break missingId;
      }

      id = R.id.ivWup;
      AppCompatImageView ivWup = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivWup, rootView);
      if (ivWup == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewFinder.findViewByIdRecursive(R.id.line1, rootView);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewFinder.findViewByIdRecursive(R.id.line2, rootView);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      AppCompatTextView facebookText = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvFacebook, rootView);
      if (facebookText == null) {
        break missingId;
      }

      id = R.id.tvInstagram;
      AppCompatTextView instagramText = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvInstagram, rootView);
      if (instagramText == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView moreText = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvMore, rootView);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tvShare;
      MaterialTextView shareText = (MaterialTextView) ViewFinder.findViewByIdRecursive(R.id.tvShare, rootView);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tvSnapchat;
      AppCompatTextView snapchatText = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvSnapchat, rootView);
      if (snapchatText == null) {
        break missingId;
      }

      id = R.id.tvWup;
      AppCompatTextView wupText = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvWup, rootView);
      if (wupText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 22 lookups succeed. A layout whose top
      // element is another class throws ClassCastException here.
      return new EkShareStickerBinding((ConstraintLayout) rootView, facebookLayout,
          instagramLayout, layoutContainer, moreLayout, snapchatLayout, wupLayout, closeImage,
          stickerImage, line1, line2, facebookText, instagramText, moreText, shareText,
          snapchatText, wupText);
    }
    // getResourceName maps the recorded int id to its full package:type/entry name, so the
    // exception text identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates activity_ek_insta_font_detail and binds it as layoutType 1 (see that constructor for
   * where each view lands).
   */
  @NonNull
  public static EkShareStickerBinding inflateFontDetail(@NonNull LayoutInflater inflater) {
    // This follows the same pattern as inflate, over 16 ids of the font detail screen, and the
    // first one that is absent aborts inflation with its name.
    View rootView = inflater.inflate(R.layout.activity_ek_insta_font_detail, null, false);
    int id;
    missingId: {
      id = R.id.llDownload;
      LinearLayoutCompat firstRow = (LinearLayoutCompat) ViewFinder.findViewByIdRecursive(R.id.llDownload, rootView);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.llLocked;
      LinearLayoutCompat secondRow = (LinearLayoutCompat) ViewFinder.findViewByIdRecursive(R.id.llLocked, rootView);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.llUnlocked;
      LinearLayoutCompat thirdRow = (LinearLayoutCompat) ViewFinder.findViewByIdRecursive(R.id.llUnlocked, rootView);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.clUnlocked;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.clUnlocked, rootView);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.flAdContainer;
      FrameLayout frameContainer = (FrameLayout) ViewFinder.findViewByIdRecursive(R.id.flAdContainer, rootView);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView firstImage = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.imgBack, rootView);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView secondImage = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivLock, rootView);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView thirdImage = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivDownload, rootView);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.ivUnlock;
      AppCompatImageView fourthImage = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivUnlock, rootView);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.noDataContainer;
      NoDataFoundContainer noDataContainer = (NoDataFoundContainer) ViewFinder.findViewByIdRecursive(R.id.noDataContainer, rootView);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView scrollView = (NestedScrollView) ViewFinder.findViewByIdRecursive(R.id.nsvContent, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rvFontPreview;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewByIdRecursive(R.id.rvFontPreview, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewFinder.findViewByIdRecursive(R.id.shimmerLayout, rootView);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView textView = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvTitle, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      DynamicGradientTextView firstGradientText = (DynamicGradientTextView) ViewFinder.findViewByIdRecursive(R.id.tvDownload, rootView);
      if (firstGradientText == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      DynamicGradientTextView secondGradientText = (DynamicGradientTextView) ViewFinder.findViewByIdRecursive(R.id.tvUnlock, rootView);
      if (secondGradientText == null) {
        break missingId;
      }

      // The constructor sets layoutType to 1, but the alias fields are filled only in the next
      // lines, so they are null until this method returns the binding.
      EkShareStickerBinding binding = new EkShareStickerBinding((ConstraintLayout) rootView, firstRow, secondRow, thirdRow, headerLayout, frameContainer, firstImage, secondImage, thirdImage, fourthImage, noDataContainer, scrollView, recyclerView, shimmerLayout, textView, firstGradientText, secondGradientText);
      // These aliases give the download, locked and unlocked updaters direct names.
      // downloadLayout, lockedLayout and unlockedLayout are the same objects as instagramLayout,
      // layoutContainer and moreLayout, so a visibility change through either name affects one
      // view.
      binding.downloadLayout = firstRow;
      binding.lockedLayout = secondRow;
      binding.unlockedLayout = thirdRow;
      binding.unlockedContainer = headerLayout;
      // downloadIcon is ivDownload, which wupLayout also holds, and downloadText is tvDownload,
      // which wupText also holds. ivLock, ivUnlock and tvUnlock get no alias and are reached only
      // through stickerImage, line1 and shareText.
      binding.downloadIcon = thirdImage;
      binding.downloadText = firstGradientText;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
