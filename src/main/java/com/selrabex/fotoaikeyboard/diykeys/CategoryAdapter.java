/*
 * Lists key categories in a RecyclerView, one ItemDiyComponentsBinding row per
 * KeysResponse.Categories.Data item, in list order. A row draws the gradient border only when its
 * id matches selectedId, and selectById keeps selectedPosition in step so both the old row and the
 * new row get redrawn. selectPosition instead marks the item itself as selected and not
 * downloading, then refreshes the first row that is still downloading. Both selection methods
 * clear busy. Taps on a row's preview go to a ViewClickHandler built with this adapter.
 */
package com.selrabex.fotoaikeyboard.diykeys;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.base.di.apiModels.KeysResponse;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.callbacks.ViewClickHandler;
import com.selrabex.fotoaikeyboard.drawing2.GradientBorderDrawable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Iterator;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final List categories;
   public final Function2 clickListener;
   /**
    * Index of the row last found by selectById. It starts at 0, so the first call redraws row 0.
    */
   public int selectedPosition;
   public String selectedId;
   /**
    * Both selection methods set this to false.
    */
   public boolean busy;

   public CategoryAdapter(Context context, List categories, Function2 clickListener) {
      this.context = context;
      this.categories = categories;
      this.clickListener = clickListener;
      this.selectedId = "";
   }

   public final void selectPosition(int position) {
      this.busy = false;
      // Out-of-range positions, including -1, change nothing except busy.
      if (position >= 0 && position < this.categories.size()) {
         ((KeysResponse.Categories.Data)this.categories.get(position)).setDownloading(false);
         ((KeysResponse.Categories.Data)this.categories.get(position)).setSelected(true);
         this.notifyItemChanged(position);
         List items = this.categories;
         Iterator iterator = items.iterator();

         // Refresh the first item still marked as downloading, if any.
         Object found;
         // Finds the first item whose isDownloading is exactly true, with null counting as false.
         // The item at position was just cleared, so any match is a different row. If nothing
         // matches, found is null and its index is passed on as is.
         while(true) {
            if (iterator.hasNext()) {
               found = iterator.next();
               if (!Intrinsics.areEqual(((KeysResponse.Categories.Data)found).isDownloading(), true)) {
                  continue;
               }
            } else {
               found = null;
            }

            found = (KeysResponse.Categories.Data)found;
            this.notifyItemChanged(CollectionsKt.indexOf(items, found));
            break;
         }
      }
   }

   public final void selectById(String id) {
      this.busy = false;
      this.selectedId = id;
      // The previously selected row is redrawn first so that its border is drawn against the new
      // selectedId.
      this.notifyItemChanged(this.selectedPosition);
      List items = this.categories;
      Iterator iterator = items.iterator();

      // Move the selection to the item with the given id.
      Object found;
      // Example: with ids a, b, c and selectedPosition 0, selectById("c") redraws row 0, finds c,
      // sets selectedPosition to 2 and redraws row 2.
      while(true) {
         if (iterator.hasNext()) {
            found = iterator.next();
            if (!Intrinsics.areEqual(((KeysResponse.Categories.Data)found).getId(), id)) {
               continue;
            }
         } else {
            found = null;
         }

         found = (KeysResponse.Categories.Data)found;
         this.selectedPosition = CollectionsKt.indexOf(items, found);
         this.notifyItemChanged(this.selectedPosition);
         break;
      }
   }

   @Override
   public final int getItemCount() {
      return this.categories.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CategoryViewHolder categoryHolder = (CategoryViewHolder)holder;
      Intrinsics.checkNotNullParameter(categoryHolder, "holder");
      KeysResponse.Categories.Data model = (KeysResponse.Categories.Data)this.categories.get(position);
      Intrinsics.checkNotNullParameter(model, "model");
      ItemDiyComponentsBinding binding = categoryHolder.binding;
      ProgressBar mProgressBar = (ProgressBar)binding.tvHeaderTitle;
      Intrinsics.checkNotNullExpressionValue(mProgressBar, "mProgressBar");
      // The spinner shows only when isDownloading is exactly true; a null flag hides it.
      ViewUtils.setVisible(mProgressBar, Intrinsics.areEqual(model.isDownloading(), true));
      ConstraintLayout selectedFrame;
      if (Intrinsics.areEqual(model.getId(), categoryHolder.adapter.selectedId)) {
         selectedFrame = (ConstraintLayout)binding.constraintSelected;
         // A new border drawable is created on each bind of the selected row.
         selectedFrame.setBackground(new GradientBorderDrawable(categoryHolder.adapter.context));
         ViewUtils.showView((View)selectedFrame);
      } else {
         selectedFrame = (ConstraintLayout)binding.constraintSelected;
         Intrinsics.checkNotNullExpressionValue(selectedFrame, "constraintSelected");
         ViewUtils.hideView((View)selectedFrame);
      }

      AppCompatImageView premiumIcon = (AppCompatImageView)binding.imBack;
      Intrinsics.checkNotNullExpressionValue(premiumIcon, "imPremium");
      // The premium icon is hidden on every row.
      ViewUtils.hideView((View)premiumIcon);
      AppCompatImageView preview = (AppCompatImageView)binding.tvButton;
      // If AppEventsHelper.hasText rejects the key data, the fixed key_none image is shown. Otherwise the
      // preview URL is loaded, with a placeholder as fallback.
      if (!AppEventsHelper.hasText(model.getKeyData())) {
         preview.setImageResource(R.drawable.key_none);
      } else {
         ImageLoader.loadWithFallback(preview, model.getPreviewImg(), R.drawable.ic_item_key_placeholder);
      }

      Intrinsics.checkNotNull(preview);
      // The handler captures the model and the position from this bind.
      ViewUtils.setClickListener(preview, new ViewClickHandler(categoryHolder.adapter, model, position, 7));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // viewType is ignored, so every row uses the same layout, inflated with the adapter's
      // context.
      ItemDiyComponentsBinding binding = ItemDiyComponentsBinding.inflate(LayoutInflater.from(this.context), parent);
      return new CategoryViewHolder(this, binding);
   }
}
