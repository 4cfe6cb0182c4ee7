/*
 * Pages art-emoji categories in a RecyclerView, one page per entry of the shared categories list.
 * Each bound page gets a two-column grid whose ArtmojiSubAdapter is built fresh from that
 * category's items. The page adapter passes along the text and tint colours it holds. It also
 * passes an ArtmojiCategoryArgs that pairs itself with the page position, so the inner adapter can
 * refer back to its page.
 */
package com.selrabex.emoji.artemoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.artemoji.ArtmojiResponse.ArtMainModel;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.binding3.ArtmojiPageBinding;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.emojiload.ArtmojiPageViewHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ArtmojiCategoryAdapter extends RecyclerView.Adapter {

    public final LatinIME context;

    public final SwitchCallback listener;

    public int tintColor;

    public int textColor;

    public final ArrayList<ArtMainModel> categories;

    /**
     * Argument order differs from field order: i becomes textColor and i2 becomes tintColor. The
     * list is stored as given, so later changes to it show up in getItemCount and binding.
     */
    public ArtmojiCategoryAdapter(LatinIME latinIME, int i, int i2, ArrayList arrayList, SwitchCallback switchCallback) {
        Intrinsics.checkNotNullParameter(latinIME, "context");
        this.context = latinIME;
        this.textColor = i;
        this.tintColor = i2;
        this.categories = arrayList;
        this.listener = switchCallback;
    }

    @Override
    public final int getItemCount() {
        // One page per category entry.
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ArtmojiPageViewHolder artmojiPageViewHolder = (ArtmojiPageViewHolder) holder;
        Intrinsics.checkNotNullParameter(artmojiPageViewHolder, "holder");
        ArtmojiPageBinding artmojiPageBinding = artmojiPageViewHolder.binding;
        artmojiPageBinding.tvNoDataFound.setTextColor(this.textColor);
        AppCompatTextView appCompatTextView = artmojiPageBinding.tvNoDataFound;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "emptyText");
        RecyclerView recyclerView = artmojiPageBinding.rvArtmoji;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");

        // The first page shows a placeholder text when it has no items
        if (i == 0) {
            // Only page 0 is checked. An empty category on any other page shows an empty grid
            // instead of the placeholder. A null category_data fails the checkNotNull and throws.
            ArrayList<ArtMainModel.CategoryData> category_data = this.categories.get(0).getCategory_data();
            Intrinsics.checkNotNull(category_data);
            if (category_data.isEmpty()) {
                ViewUtils.hide(recyclerView);
                ViewUtils.show(appCompatTextView);
                return;
            }
        }
        // Both views are toggled explicitly because a recycled holder may still be showing the
        // placeholder from an earlier bind of page 0.
        ViewUtils.show(recyclerView);
        ViewUtils.hide(appCompatTextView);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Two spans: items are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        Context adapterContext = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(adapterContext, "getContext(...)");
        int itemTextColor = this.textColor;
        int itemTintColor = this.tintColor;
        ArrayList<ArtMainModel.CategoryData> categoryItems = this.categories.get(i).getCategory_data();
        Intrinsics.checkNotNull(categoryItems);
        
        // The args object carries this adapter and page index i into the inner adapter, which
        // keeps it as its categoryArgs and listener.
        ArtmojiSubAdapter subAdapter = new ArtmojiSubAdapter(adapterContext, itemTextColor, itemTintColor, categoryItems, new ArtmojiCategoryArgs(this, i));
        recyclerView.setAdapter(subAdapter);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates with the IME's context rather than the parent's.
        LayoutInflater from = LayoutInflater.from(this.context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");

        return new ArtmojiPageViewHolder(ArtmojiPageBinding.inflateArtmojiPage(from, viewGroup));
    }
}
