package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the views of one settings layout. There is no lookup or null check
 * here, so whatever the caller passes, including null, is stored as given.
 */
public final class KeyboardSettingsBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final ConstraintLayout headerLayout;
   public final AppCompatTextView titleText;
   public final AppCompatTextView summaryText;
   public final RecyclerView recyclerView;
   public final AppCompatImageView arrowImage;
   public final ConstraintLayout toggleLayout;
   public final ConstraintLayout panelLayout;
   public final ConstraintLayout cardLayout;
   public final CardView cardView;
   public final ConstraintLayout settingsLayout;
   public final AppCompatImageView iconImage;
   public final AppCompatImageView checkImage;
   public final AppCompatImageView previewImage;
   public final ConstraintLayout contentLayout;
   public final AppCompatImageView badgeImage;
   public final AppCompatImageView lockImage;
   public final AppCompatImageView shareImage;
   public final AppCompatImageView deleteImage;
   public final AppCompatImageView closeImage;
   public final ConstraintLayout bottomLayout;
   public final SwitchCompat enableSwitch;
   public final AppCompatTextView captionText;
   public final AppCompatTextView labelText;
   public final AppCompatTextView valueText;
   public final AppCompatTextView countText;
   public final AppCompatTextView hintText;
   public final AppCompatTextView statusText;
   public final AppCompatTextView detailText;
   public final AppCompatTextView actionText;
   public final AppCompatTextView errorText;
   /**
    * dividerView and separatorView are typed as plain View, so any widget class can fill them.
    */
   public final View dividerView;
   public final View separatorView;
   public final ConstraintLayout footerLayout;
   /** enableSwitch and recyclerView under the names the clipboard panel reads them by. */
   public final SwitchCompat clipboardSwitch;
   public final RecyclerView contentList;

   /**
    * Arguments are positional and bound in field order. Many neighbours share a type
    * (ConstraintLayout, AppCompatImageView, AppCompatTextView), so swapping two of them still
    * compiles but binds the wrong views. Any change to this list must be mirrored at every call
    * site.
    */
   public KeyboardSettingsBinding(ConstraintLayout rootLayout, ConstraintLayout headerLayout, AppCompatTextView titleText, AppCompatTextView summaryText, RecyclerView recyclerView, AppCompatImageView arrowImage, ConstraintLayout toggleLayout, ConstraintLayout panelLayout, ConstraintLayout cardLayout, CardView cardView, ConstraintLayout settingsLayout, AppCompatImageView iconImage, AppCompatImageView checkImage, AppCompatImageView previewImage, ConstraintLayout contentLayout, AppCompatImageView badgeImage, AppCompatImageView lockImage, AppCompatImageView shareImage, AppCompatImageView deleteImage, AppCompatImageView closeImage, ConstraintLayout bottomLayout, SwitchCompat enableSwitch, AppCompatTextView captionText, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView countText, AppCompatTextView hintText, AppCompatTextView statusText, AppCompatTextView detailText, AppCompatTextView actionText, AppCompatTextView errorText, View dividerView, View separatorView, ConstraintLayout footerLayout) {
      this.rootLayout = rootLayout;
      this.headerLayout = headerLayout;
      this.titleText = titleText;
      this.summaryText = summaryText;
      this.recyclerView = recyclerView;
      this.arrowImage = arrowImage;
      this.toggleLayout = toggleLayout;
      this.panelLayout = panelLayout;
      this.cardLayout = cardLayout;
      this.cardView = cardView;
      this.settingsLayout = settingsLayout;
      this.iconImage = iconImage;
      this.checkImage = checkImage;
      this.previewImage = previewImage;
      this.contentLayout = contentLayout;
      this.badgeImage = badgeImage;
      this.lockImage = lockImage;
      this.shareImage = shareImage;
      this.deleteImage = deleteImage;
      this.closeImage = closeImage;
      this.bottomLayout = bottomLayout;
      this.enableSwitch = enableSwitch;
      this.captionText = captionText;
      this.labelText = labelText;
      this.valueText = valueText;
      this.countText = countText;
      this.hintText = hintText;
      this.statusText = statusText;
      this.detailText = detailText;
      this.actionText = actionText;
      this.errorText = errorText;
      this.dividerView = dividerView;
      this.separatorView = separatorView;
      this.footerLayout = footerLayout;
      this.clipboardSwitch = enableSwitch;
      this.contentList = recyclerView;
   }

   @Override
   public final View getRoot() {
      // Always the first constructor argument, whatever else was passed.
      return this.rootLayout;
   }
}
