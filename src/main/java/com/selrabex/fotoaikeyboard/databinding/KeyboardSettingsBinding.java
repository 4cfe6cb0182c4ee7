/*
 * Binds the clipboard panel layout. bind looks up 33 child views by ID, stops at the first one
 * missing, and passes them with the root to the constructor in a fixed positional order. The
 * constructor stores each view under a layout-oriented name and again under one or more aliases
 * read by the panel's code, so several fields point at the same view object. The two tab
 * indicators are optional and are set on the binding after construction.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class KeyboardSettingsBinding implements ViewBinding {
   /**
    * This is the same object bind received as rootView, cast to ConstraintLayout; getRoot returns
    * it.
    */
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
   public final View dividerView;
   public final View separatorView;
   public final ConstraintLayout footerLayout;
   /** enableSwitch and recyclerView under the names the clipboard panel reads them by. */
   public final SwitchCompat clipboardSwitch;
   public final RecyclerView contentList;
   /**
    * The same views under the names the panel's theming (MenuClickDispatcher), its long-press
    * popup and its switch handlers read them by.
    */
   public final ConstraintLayout headerBar;
   public final ConstraintLayout footerBar;
   public final CardView searchBox;
   public final AppCompatImageView emptyImage;
   public final AppCompatImageView backIcon;
   public final AppCompatTextView emptyTitle;
   public final AppCompatTextView emptyMessage;
   public final AppCompatTextView clipsTab;
   public final AppCompatTextView pinnedTab;
   public final AppCompatImageView editIcon;
   public final AppCompatImageView pinIcon;
   public final AppCompatImageView deleteIcon;
   public final AppCompatImageView copyIcon;
   public final AppCompatImageView selectIcon;
   public final AppCompatImageView closeIcon;
   public final AppCompatImageView addIcon;
   public final View topDivider;
   public final View bottomDivider;
   public final AppCompatTextView selectedLabel;
   public final AppCompatImageView thumbnailImage;
   /**
    * mainRowLayout through deleteButton are further aliases of views already stored above, not
    * separate views.
    */
   public final ConstraintLayout mainRowLayout;
   public final ConstraintLayout layoutEight;
   public final ConstraintLayout gestureLl;
   public final ConstraintLayout clipboardLayout;
   public final AppCompatTextView clipboardViewShop;
   public final ConstraintLayout sideView;
   public final AppCompatTextView description;
   public final AppCompatTextView debugLayout;
   public final AppCompatTextView deleteButton;
   /** The tabs' underlines (recent / pinned), which the menu tints; set by bind. */
   public View clipsTabIndicator;
   /**
    * Either indicator may be null, because bind does not check for it and throws nothing when the
    * ID is absent.
    */
   public View pinnedTabIndicator;

   /**
    * Takes the root followed by 33 views in the same order as bind's ID array. Swapping two
    * arguments of the same type would still compile and bind the wrong view to a field.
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
      // From here on, each assignment reuses a view stored above, so, for example, clipboardSwitch
      // and enableSwitch are one SwitchCompat.
      this.clipboardSwitch = enableSwitch;
      this.contentList = recyclerView;
      this.headerBar = headerLayout;
      this.footerBar = bottomLayout;
      this.searchBox = cardView;
      this.emptyImage = iconImage;
      this.backIcon = checkImage;
      // The aliases do not follow the names: emptyTitle is summaryText, emptyMessage is labelText,
      // clipsTab is valueText and pinnedTab is statusText. Trace the right-hand side before
      // changing either name.
      this.emptyTitle = summaryText;
      this.emptyMessage = labelText;
      this.clipsTab = valueText;
      this.pinnedTab = statusText;
      this.editIcon = lockImage;
      this.pinIcon = badgeImage;
      // deleteIcon is previewImage, while deleteImage becomes addIcon below, so the delete-named
      // fields are different views.
      this.deleteIcon = previewImage;
      // shareImage gets two aliases, copyIcon here and thumbnailImage below, so both names refer
      // to one view.
      this.copyIcon = shareImage;
      this.selectIcon = arrowImage;
      this.closeIcon = closeImage;
      this.addIcon = deleteImage;
      this.topDivider = dividerView;
      this.bottomDivider = separatorView;
      this.selectedLabel = countText;
      this.thumbnailImage = shareImage;
      this.mainRowLayout = settingsLayout;
      this.layoutEight = cardLayout;
      this.gestureLl = panelLayout;
      this.clipboardLayout = contentLayout;
      this.clipboardViewShop = hintText;
      this.sideView = footerLayout;
      this.description = captionText;
      this.debugLayout = detailText;
      // actionText is the only stored view that gets no alias.
      this.deleteButton = errorText;
   }

   /**
    * Looks the panel's views up in the clipboard layout (keyboard_panel_clipboard), in constructor
    * order; the first one missing is named in the exception.
    */
   public static KeyboardSettingsBinding bind(View rootView) {
      // Order matters: ids[i] feeds constructor argument i+1, with the root as argument 0. For
      // example, ids[20] is enableSwitch, so v[20] is cast to SwitchCompat and passed as argument
      // 21.
      int[] ids = {R.id.headerLayout, R.id.titleText, R.id.summaryText, R.id.recyclerView,
            R.id.arrowImage, R.id.toggleLayout, R.id.panelLayout, R.id.cardLayout,
            R.id.cardView, R.id.settingsLayout, R.id.iconImage, R.id.checkImage,
            R.id.previewImage, R.id.contentLayout, R.id.badgeImage, R.id.lockImage,
            R.id.shareImage, R.id.deleteImage, R.id.closeImage, R.id.bottomLayout,
            R.id.enableSwitch, R.id.captionText, R.id.labelText, R.id.valueText,
            R.id.countText, R.id.hintText, R.id.statusText, R.id.detailText,
            R.id.actionText, R.id.errorText, R.id.dividerView, R.id.separatorView,
            R.id.footerLayout};
      View[] v = new View[ids.length];
      for (int i = 0; i < ids.length; i++) {
         v[i] = ViewFinder.findChildViewById(ids[i], rootView);
         // Stops at the first null, so the message names only one view even when several are
         // absent.
         if (v[i] == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
         }
      }
      // Each cast must match that view's class in the layout; a mismatch throws ClassCastException
      // instead of the missing-view exception. v[30] and v[31] stay plain View, matching
      // dividerView and separatorView.
      KeyboardSettingsBinding binding = new KeyboardSettingsBinding((ConstraintLayout) rootView, (ConstraintLayout) v[0], (AppCompatTextView) v[1], (AppCompatTextView) v[2], (RecyclerView) v[3],
            (AppCompatImageView) v[4], (ConstraintLayout) v[5], (ConstraintLayout) v[6], (ConstraintLayout) v[7],
            (CardView) v[8], (ConstraintLayout) v[9], (AppCompatImageView) v[10], (AppCompatImageView) v[11],
            (AppCompatImageView) v[12], (ConstraintLayout) v[13], (AppCompatImageView) v[14], (AppCompatImageView) v[15],
            (AppCompatImageView) v[16], (AppCompatImageView) v[17], (AppCompatImageView) v[18], (ConstraintLayout) v[19],
            (SwitchCompat) v[20], (AppCompatTextView) v[21], (AppCompatTextView) v[22], (AppCompatTextView) v[23],
            (AppCompatTextView) v[24], (AppCompatTextView) v[25], (AppCompatTextView) v[26], (AppCompatTextView) v[27],
            (AppCompatTextView) v[28], (AppCompatTextView) v[29], v[30], v[31],
            (ConstraintLayout) v[32]);
      // Looked up after construction because these two are not in the required list and their
      // fields are not final.
      binding.clipsTabIndicator = ViewFinder.findChildViewById(R.id.clipsTabIndicator, rootView);
      binding.pinnedTabIndicator = ViewFinder.findChildViewById(R.id.pinnedTabIndicator, rootView);
      return binding;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
