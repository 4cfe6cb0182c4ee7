/*
 * Adapter for the grid of CategoryData items on one page. Each bind resets the title style, sets
 * the cell height from a stored or estimated value and registers ItemHeightUpdater to correct that
 * height once the title is drawn. Leaf items, with null or empty sub-categories, get a touch
 * listener on the root. Items with sub-categories get a click listener on the button, a bold black
 * title, and a tick or per-position background depending on isItemSelected. The
 * CategorySelectionNotifier passed in is kept as itemClickListener.
 */
package com.selrabex.emoji.advancedkamoji;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.selrabex.emoji.utils.helpers.CustomImageView;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.interaction.AnimationTouchListener;
import com.selrabex.fotoaikeyboard.interaction.ItemClickListener;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SubKamojiAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * May be null, which yields an empty grid.
     */
    public final ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData> items;
    public final CategorySelectionNotifier itemClickListener;
    /**
     * Computed once, on the first getValue, by the TaskDispatcher built with this adapter. Both
     * bind and ItemHeightUpdater read it as a Number's intValue.
     */
    public final Lazy lineHeight;
    /**
     * Starts at -1, a value no adapter position has.
     */
    public int selectedPosition;
    public final int tintColor;
    public final int textColor;

    public SubKamojiAdapter(Context context, int textColor, int tintColor, ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData> data, CategorySelectionNotifier notifier) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.textColor = textColor;
        this.tintColor = tintColor;
        this.items = data;
        this.itemClickListener = notifier;
        this.selectedPosition = -1;
        this.lineHeight = LazyKt.lazy(new TaskDispatcher(this, 16));

    }



    @Override
    public int getItemCount() {
        ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData> categoryData = items;
        return categoryData != null ? categoryData.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SubKamojiViewHolder subKamojiViewHolder = (SubKamojiViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(subKamojiViewHolder, "holder");
        List<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData> list = this.items;
        if (list != null) {
            // A null entry skips the whole bind, so the holder keeps whatever the previous item
            // set.
            AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData categoryData = list.get(position);
            if (categoryData != null) {
                Collection category_data = categoryData.getCategory_data();
                final ItemDiyComponentsBinding itemDiyComponentsBinding = subKamojiViewHolder.binding;
                final SubKamojiAdapter subKamojiAdapter = subKamojiViewHolder.adapter;

                // Only a non-null empty list gets the tint; a null list is treated as a leaf below
                // but is not tinted here.
                if (category_data != null && category_data.isEmpty()) {
                    ((ConstraintLayout) itemDiyComponentsBinding.tvButton).getBackground().setTint(subKamojiAdapter.tintColor);
                }

                final CustomImageView customImageView = (CustomImageView) itemDiyComponentsBinding.tvHeaderTitle;
                // Color, typeface and size are reset on each bind because a recycled holder may
                // still carry the bold black style of an item with sub-categories.
                customImageView.setTextColor(subKamojiAdapter.textColor);
                Typeface typeface = Typeface.DEFAULT;
                Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
                ((CustomImageView) itemDiyComponentsBinding.tvHeaderTitle).setTextStyle(typeface);
                customImageView.setTextSizeInSp(11.0f);
                // A null title becomes an empty string.
                customImageView.setText(AppEventsHelper.textOrDefault(categoryData.getTitle(), ""));
                // Registered before the height is applied so the drawn line count can later
                // replace the estimate.
                customImageView.setOnItemDraw(new ItemHeightUpdater(categoryData, itemDiyComponentsBinding, subKamojiAdapter));
                // A positive stored height is reused as is; only zero or below is re-estimated.
                // Example: a line height of 30 and 2 lines store 60.
                if (categoryData.getViewHeight() <= 0) {
                    int totalLineNumber = customImageView.getTotalLineNumber();
                    categoryData.setViewHeight(((Number) subKamojiAdapter.lineHeight.getValue()).intValue() * totalLineNumber);
                }
                ConstraintLayout root = (ConstraintLayout) itemDiyComponentsBinding.constraintSelected;


                // Applied on every bind so a recycled container does not keep the height of
                // another item.
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                layoutParams.height = categoryData.getViewHeight();
                root.setLayoutParams(layoutParams);
                Collection category_data2 = categoryData.getCategory_data();
                // Each branch clears the other branch's listener, because a holder can be reused
                // between leaf items and items with sub-categories.
                if (category_data2 == null || category_data2.isEmpty()) {
                    AnimationTouchListener animationTouchListener = new AnimationTouchListener(subKamojiViewHolder, subKamojiAdapter, position, categoryData, 0);
                    ((ConstraintLayout) itemDiyComponentsBinding.tvButton).setOnClickListener(null);
                    ((ConstraintLayout) itemDiyComponentsBinding.tvButton).setClickable(false);
                    ((ConstraintLayout) itemDiyComponentsBinding.rootView).setOnTouchListener(animationTouchListener);
                } else {
                    ((ConstraintLayout) itemDiyComponentsBinding.rootView).setOnTouchListener(null);
                    ((ConstraintLayout) itemDiyComponentsBinding.tvButton).setOnClickListener(new ItemClickListener(subKamojiAdapter, position, categoryData, 0));

                }
                Collection category_data3 = categoryData.getCategory_data();
                // The bold style, tick and background below apply only to items with
                // sub-categories.
                if (category_data3 != null && !category_data3.isEmpty()) {
                    ((CustomImageView) itemDiyComponentsBinding.tvHeaderTitle).setTextColor(ContextCompat.getColor(subKamojiAdapter.context, R.color.black));
                    Typeface typeface5 = Typeface.DEFAULT_BOLD;
                    Intrinsics.checkNotNullExpressionValue(typeface5, "DEFAULT_BOLD");
                    ((CustomImageView) itemDiyComponentsBinding.tvHeaderTitle).setTextStyle(typeface5);
                    // A selected item gets a transparent foreground and a visible tick.
                    if (categoryData.isItemSelected()) {
                        Context context = subKamojiAdapter.context;
                        ((ConstraintLayout) itemDiyComponentsBinding.tvButton).setForeground(ResourceUtils.getDrawable(R.drawable.bg_transperent, context));
                        ViewUtils.showView(itemDiyComponentsBinding.ivTick);
                    } else {
                        // 0 is View.VISIBLE, so hideView is called only when the tick is showing.
                        if (itemDiyComponentsBinding.ivTick.getVisibility() == 0) {

                            ViewUtils.hideView(itemDiyComponentsBinding.ivTick);
                        }
                        ConstraintLayout clItemAdKamoji = (ConstraintLayout) itemDiyComponentsBinding.tvButton;
                        // The foreground is cleared and the background is picked from the item's
                        // getBackColor for this position.
                        clItemAdKamoji.setForeground(null);
                        clItemAdKamoji.getBackground();
                        clItemAdKamoji.setBackgroundResource(categoryData.getBackColor(position));
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent, as RecyclerView does the attaching itself.
        int layoutId = R.layout.item_sub_advance_kamoji;
        View inflate = LayoutInflater.from(this.context).inflate(layoutId, viewGroup, false);
        // Tracks which child is being looked up so a missing one can be reported
        int missingId = R.id.clItemAdKamoji;
        // The four children are looked up in order, and the first one not found stops the chain.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clItemAdKamoji, inflate);
        if (constraintLayout != null) {
            missingId = R.id.clItemText;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clItemText, inflate);
            if (constraintLayout2 != null) {
                missingId = R.id.ivTick;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivTick, inflate);
                if (appCompatImageView != null) {
                    missingId = R.id.tvItemAdKmojiText;
                    CustomImageView customImageView = (CustomImageView) ViewFinder.findChildViewById(R.id.tvItemAdKmojiText, inflate);
                    if (customImageView != null) {
                        // The cast throws ClassCastException if the layout's root is not a
                        // ConstraintLayout.
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                        ItemDiyComponentsBinding itemDiyComponentsBinding = new ItemDiyComponentsBinding(constraintLayout3, constraintLayout, constraintLayout2, appCompatImageView, customImageView, 4);
                        return new SubKamojiViewHolder(this, itemDiyComponentsBinding);
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the child that was not found.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        // The layout must contain all four IDs or creation fails here.
        throw new NullPointerException(message);
    }
}
