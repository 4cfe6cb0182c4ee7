/*
 * Bundles sixteen views of one panel layout into final fields so callers reach them without
 * repeated lookups: a ConstraintLayout root, seven container layouts and a mix of image and text
 * views. Unlike FontPreviewBinding and MainKeyboardBinding it has no inflate or bind method.
 * Whoever builds it must inflate the layout, find each child and pass them all to the constructor
 * in the declared order. After that the object only hands the views back, with getRoot giving
 * ViewBinding users the root.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;

/**
 * Nothing here looks up or checks views, so the caller that fills the constructor decides which
 * view ends up in each field.
 */
public final class BottomPanelBinding implements androidx.viewbinding.ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final FrameLayout centerContainer;

  @NonNull public final LinearLayout rightContainer;

  @NonNull public final LinearLayout secondaryContainer;

  @NonNull public final ConstraintLayout topContainer;

  @NonNull public final FrameLayout bottomContainer;

  @NonNull public final AppCompatImageView provinceIcon;

  @NonNull public final AppCompatImageView talkIcon;

  /**
   * The one image field typed ShapeableImageView; the other three image fields are
   * AppCompatImageView, so code that needs shape styling must go through this field.
   */
  @NonNull public final ShapeableImageView centerImage;

  @NonNull public final AppCompatImageView heartIcon;

  @NonNull public final ConstraintLayout parentContainer;

  /**
   * Typed ConstraintLayout, not a text view, so any text has to be set on views inside it rather
   * than on this field.
   */
  @NonNull public final ConstraintLayout callPhoneTxt;

  @NonNull public final AppCompatTextView caseName;

  @NonNull public final AppCompatTextView caseRelation;

  /**
   * The only DynamicGradientTextView here, while lastDate is a MaterialTextView, so the two date
   * fields differ in type and cannot be swapped in the constructor.
   */
  @NonNull public final DynamicGradientTextView loseDate;

  @NonNull public final MaterialTextView lastDate;

  public BottomPanelBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout centerContainer,
      @NonNull LinearLayout rightContainer,
      @NonNull LinearLayout secondaryContainer,
      @NonNull ConstraintLayout topContainer,
      @NonNull FrameLayout bottomContainer,
      @NonNull AppCompatImageView provinceIcon,
      @NonNull AppCompatImageView talkIcon,
      @NonNull ShapeableImageView centerImage,
      @NonNull AppCompatImageView heartIcon,
      @NonNull ConstraintLayout parentContainer,
      @NonNull ConstraintLayout callPhoneTxt,
      @NonNull AppCompatTextView caseName,
      @NonNull AppCompatTextView caseRelation,
      @NonNull DynamicGradientTextView loseDate,
      @NonNull MaterialTextView lastDate) {
    this.rootView = rootView;
    this.centerContainer = centerContainer;
    this.rightContainer = rightContainer;
    this.secondaryContainer = secondaryContainer;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.provinceIcon = provinceIcon;
    this.talkIcon = talkIcon;
    this.centerImage = centerImage;
    this.heartIcon = heartIcon;
    this.parentContainer = parentContainer;
    this.callPhoneTxt = callPhoneTxt;
    this.caseName = caseName;
    this.caseRelation = caseRelation;
    this.loseDate = loseDate;
    this.lastDate = lastDate;
  }

  /**
   * Returns the first constructor argument; parentContainer and topContainer are also
   * ConstraintLayouts but are held separately and are not what this returns.
   */
  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

}
