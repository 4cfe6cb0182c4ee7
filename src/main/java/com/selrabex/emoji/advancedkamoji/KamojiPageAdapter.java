/*
 * The outer RecyclerView adapter, with one page per main model. Each bound page gets a two-column
 * grid backed by a new SubKamojiAdapter over that model's category data. The grid reports item
 * clicks through a CategorySelectionNotifier, which forwards them to onCategorySelected and may
 * rebind page 0. Page 0 alone swaps its grid for a no-data text when its category list is empty.
 */
package com.selrabex.emoji.advancedkamoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.ArtmojiPageBinding;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.interaction.KaomojiSelectAction;

import java.util.ArrayList;
import java.util.List;

public final class KamojiPageAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Page position indexes this list; getItemCount throws if it is null.
     */
    public final ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel> categories;
    public final KaomojiSelectAction onCategorySelected;
    /**
     * Read at each bind: used for the no-data text and passed to the grid as its text color, while
     * tintColor becomes the grid's tint. Changes show only after a page is rebound.
     */
    public int titleColor;
    public int tintColor;

    public KamojiPageAdapter(int i, int i2, Context context, ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel> arrayList, KaomojiSelectAction onCategorySelected) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.titleColor = i;
        this.tintColor = i2;
        this.context = context;
        this.categories = arrayList;
        this.onCategorySelected = onCategorySelected;
    }

    @Override
    public int getItemCount() {
        List<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel> list = categories;
        Intrinsics.checkNotNull(list);
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        ArtmojiPageBinding artmojiPageBinding = categoryViewHolder.binding;
        artmojiPageBinding.tvNoDataFound.setTextColor(titleColor);
        RecyclerView recyclerView = artmojiPageBinding.rvArtmoji;
        AppCompatTextView appCompatTextView = artmojiPageBinding.tvNoDataFound;

        // Only page 0 is checked; an empty list on another page still binds a grid with zero
        // items. Page 0's category data must be non-null here.
        if (position == 0) {
            List<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel> list = categories;
            AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel categoryModel = list != null ? list.get(0) : null;
            Intrinsics.checkNotNull(categoryModel);
            if (categoryModel.getCategory_data().isEmpty()) {
                ViewUtils.hideView(recyclerView);
                ViewUtils.showView(appCompatTextView);
                // Returning early leaves the grid without a new adapter for this bind.
                return;
            }
        }

        // Visibility is set on every bind because a recycled holder may still show the no-data
        // text from page 0.
        ViewUtils.showView(recyclerView);
        ViewUtils.hideView(appCompatTextView);
        recyclerView.getContext();
        // A fresh two-span layout manager and adapter are created on each bind, so no grid state
        // carries over between pages.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        // Holder's adapter is this adapter, as set in onCreateViewHolder.
        KamojiPageAdapter pageAdapter = categoryViewHolder.adapter;
        Context context = pageAdapter.context;
        int i = pageAdapter.titleColor;
        int i2 = pageAdapter.tintColor;
        List<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel> list2 = pageAdapter.categories;
        ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData> list3 = null;

        // list3 stays null if the list or the model is null; SubKamojiAdapter then reports zero
        // items. The notifier captures this bind's position.
        if (list2 != null) {
            AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel model = list2.get(position);
            if (model != null) {
                list3 = model.getCategory_data();
            }
        }

        // The nested adapter reports selections back to this page adapter
        recyclerView.setAdapter(new SubKamojiAdapter(context, i, i2, list3, new CategorySelectionNotifier(pageAdapter, position)));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(this.context);
        // Inflates the page layout against the parent.
        ArtmojiPageBinding inflateArtmojiPage = ArtmojiPageBinding.inflateArtmojiPage(from, viewGroup);
        return new CategoryViewHolder(this, inflateArtmojiPage);
    }
}
