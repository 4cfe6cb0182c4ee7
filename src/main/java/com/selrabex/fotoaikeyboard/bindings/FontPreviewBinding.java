/*
 * Inflates the font preview item layout and binds its single text view. inflate builds the layout
 * unattached, optionally adds it to the parent, then finds tv_font_preview under the root and
 * throws if it is absent. The root must be a ConstraintLayout, since the final step casts it to
 * one.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class FontPreviewBinding implements androidx.viewbinding.ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppCompatTextView tvFontPreview;

  public FontPreviewBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvFontPreview) {
    this.rootView = rootView;
    this.tvFontPreview = tvFontPreview;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's own root rather than the
   * parent; that is what lets the cast below work when attaching.
   */
  public static FontPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ek_insta_font_preview, parent, false);
    if (attachToParent) {
      // Adding happens before the lookup, so when attachToParent is true the view is already in
      // the parent by the time a missing id is reported.
      parent.addView(root);
    }
    AppCompatTextView tvFontPreview =
        (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tv_font_preview, root);
    if (tvFontPreview == null) {
      // getResourceName gives the full name in package:type/entry form, so the message names the
      // exact id rather than its number.
      String missingId = root.getResources().getResourceName(R.id.tv_font_preview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout, after
    // the view has already been found.
    return new FontPreviewBinding((ConstraintLayout) root, tvFontPreview);
  }
}
