/*
 * Feeds a RecyclerView from one list in one of two layouts chosen once at construction: variant 0
 * inflates item_faq rows with a title, a subtitle and an arrow, and any other variant inflates
 * item_pro_inner_image cells that load each string as an image. Both onCreateViewHolder and
 * onBindViewHolder branch on the stored variant rather than on the view type RecyclerView passes
 * in, so every row of one adapter uses the same holder type. The list is stored as given, not
 * copied.
 */
package com.selrabex.fotoaikeyboard.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.emojikeyboard.model.FaqItem;
import com.selrabex.fotoaikeyboard.alertoffer.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.listener.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelViewHolder3;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.List;

// Variant 0 shows FAQ items, any other variant shows image URLs.
public final class ContentAdapter extends RecyclerView.Adapter {
    /**
     * Never changes after construction, so a holder created earlier always matches the branch that
     * binds it.
     */
    public final int viewType;
    /**
     * Must hold FaqItem objects when viewType is 0 and Strings otherwise; a mismatch fails with a
     * ClassCastException at bind time.
     */
    public final List items;

    public ContentAdapter(List list, int i) {
        this.viewType = i;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the full list size, so an empty list shows no rows in either
        // variant.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0:
                // The cast holds because onCreateViewHolder built this holder from the same
                // viewType field.
                FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
                Intrinsics.checkNotNullParameter(faqViewHolder, "holder");
                FaqItem faqItem = (FaqItem) this.items.get(i);
                Intrinsics.checkNotNullParameter(faqItem, "faqItem");
                ItemDiyComponentsBinding itemDiyComponentsBinding = faqViewHolder.binding;
                ((AppCompatTextView) itemDiyComponentsBinding.tvHeaderTitle).setText(faqItem.getTitle());
                ((AppCompatTextView) itemDiyComponentsBinding.tvButton).setText(faqItem.getSubtitle());
                // Both states set visibility and rotation explicitly because a recycled holder
                // keeps whatever the previous item left; collapsed uses GONE so the hidden
                // subtitle takes no space, and the arrow turns 180 degrees while open.
                if (faqItem.isExpanded()) {
                    ((AppCompatTextView) itemDiyComponentsBinding.tvButton).setVisibility(View.VISIBLE);
                    ((AppCompatImageView) itemDiyComponentsBinding.imBack).setRotation(180.0f);
                } else {
                    ((AppCompatTextView) itemDiyComponentsBinding.tvButton).setVisibility(View.GONE);
                    ((AppCompatImageView) itemDiyComponentsBinding.imBack).setRotation(0.0f);
                }
                ((ConstraintLayout) itemDiyComponentsBinding.constraintSelected).setOnClickListener(new ClickDispatcher(1, faqItem, faqViewHolder));
                return;
            default:
                ThemeReelViewHolder3 themeReelViewHolder3 = (ThemeReelViewHolder3) holder;
                Intrinsics.checkNotNullParameter(themeReelViewHolder3, "holder");
                // The element itself is the image source, loaded with the context of the cell's
                // root view.
                String str = (String) this.items.get(i);
                MultiLayoutBinding innerImageBinding = themeReelViewHolder3.binding;
                ShapeableImageView shapeableImageView = (ShapeableImageView) innerImageBinding.secondaryView;
                Context context = ((ConstraintLayout) innerImageBinding.rootView).getContext();
                ImageLoader.loadWithContext(shapeableImageView, context, str, R.drawable.ic_launcher_foreground);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflated against the parent for layout parameters but not attached, since
                // RecyclerView attaches item views itself.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_faq, viewGroup, false);
                // i2 always holds the ID being looked up, so a failed lookup names that view in
                // the exception; for example, a missing ivArrow leaves i2 at R.id.ivArrow.
                int i2 = R.id.constraintLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.constraintLayout, inflate);
                if (constraintLayout != null) {
                    i2 = R.id.ivArrow;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivArrow, inflate);
                    if (appCompatImageView != null) {
                        i2 = R.id.tvSubtitle;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvSubtitle, inflate);
                        if (appCompatTextView != null) {
                            i2 = R.id.tvTitle;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvTitle, inflate);
                            if (appCompatTextView2 != null) {
                                ItemDiyComponentsBinding itemDiyComponentsBinding = new ItemDiyComponentsBinding((CardView) inflate, constraintLayout, appCompatImageView, appCompatTextView, appCompatTextView2, 11);
                                return new FaqViewHolder(itemDiyComponentsBinding);
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups returns null; getResourceName turns
                // the ID into its resource name for the message.
                String resourceName = inflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pro_inner_image, viewGroup, false);
                // Only one view is required here, so no ID tracking is needed and the error always
                // names ivInnerImage.
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findViewByIdRecursive(R.id.ivInnerImage, inflate2);
                if (shapeableImageView != null) {
                    MultiLayoutBinding innerImageBinding = new MultiLayoutBinding((ConstraintLayout) inflate2, shapeableImageView, 6);
                    return new ThemeReelViewHolder3(innerImageBinding);
                }
                String resourceName2 = inflate2.getResources().getResourceName(R.id.ivInnerImage);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }
}
