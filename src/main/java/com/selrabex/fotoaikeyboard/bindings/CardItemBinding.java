/*
 * Holds a card view with an icon and a label, plus an int recording which layout it came from, and
 * returns the same card as its root whatever that int is.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrabex.emojikeyboard.utils.helpers.CustomCardView;

public final class CardItemBinding implements androidx.viewbinding.ViewBinding {

  /** Which layout this binding was created for; the root is the same in each case. */
  public final int variant;

  @NonNull public final CustomCardView rootView;

  @NonNull public final CustomCardView cardView;

  @NonNull public final AppCompatImageView iconImage;

  @NonNull public final AppCompatTextView labelText;

  /**
   * rootView and cardView are both set to the one CustomCardView, so they are the same object;
   * imgIcon and imgTitle are kept as iconImage and labelText.
   */
  public CardItemBinding(
      @NonNull CustomCardView rootView,
      @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView imgTitle,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.cardView = rootView;
    this.iconImage = imgIcon;
    this.labelText = imgTitle;
  }

  @NonNull
  @Override
  public final View getRoot() {
    // Both branches return rootView, so variant never changes what getRoot gives back; any value,
    // including negative ones, takes the default branch.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

}
