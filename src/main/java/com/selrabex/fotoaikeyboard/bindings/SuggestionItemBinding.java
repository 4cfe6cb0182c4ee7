package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SuggestionItemBinding implements androidx.viewbinding.ViewBinding {

  /** Which layout this binding was created for; the root is the same in each case. */
  public final int variant;

  @NonNull public final ConstraintLayout rootView;

  /** The root under the name the language lists' view holders read. */
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final AppCompatImageView imageView;

  @NonNull public final AppCompatTextView textView3;

  @NonNull public final AppCompatTextView textView2;

  @NonNull public final AppCompatTextView textView;

  /**
   * The caller picks variant freely; Wja3o2vx62 gives the same root for all values.
   */
  public SuggestionItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.imageView = imageView;
    this.textView3 = textView3;
    this.textView2 = textView2;
    this.textView = textView;
  }

  /**
   * Fixes variant to 1. Its parameter order differs from the constructor above: an image view in
   * second place selects that one, a text view selects this one. The two view types are unrelated,
   * so reordering arguments switches overload and variant.
   */
  public SuggestionItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView2,
      @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView textView) {
    this.variant = 1;
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.textView3 = textView3;
    this.textView2 = textView2;
    this.imageView = imageView;
    this.textView = textView;
  }

  // The language rows' readers name the views by their role: row, translated name, subtype or
  // language name (variant 1), language name, select or delete icon.
  public ConstraintLayout getRootLayout() { return rootView; }
  public AppCompatTextView getTitleText() { return textView3; }
  public AppCompatTextView getSubtitleText() { return textView2; }
  public AppCompatTextView getDetailText() { return textView; }
  public AppCompatImageView getSelectIcon() { return imageView; }
  public AppCompatImageView getLanguageSelect() { return imageView; }

  @NonNull
  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }

}
