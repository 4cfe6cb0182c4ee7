/*
 * Supplies one page per kamoji category model, and each page holds a nested three-span grid of
 * that category's entries. Binding a page builds a fresh KamojiItemAdapter and GridLayoutManager,
 * with a KamojiSpanSizeLookup that widens cells for long titles, and passes a CategoryRef for this
 * adapter and page position. The text and background colors are mutable fields read at bind time,
 * so changed values apply to pages bound afterwards.
 */
package com.selrabex.emoji.kamoji;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.binding3.ArtmojiPageBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.emojiload.ArtmojiPageViewHolder;
import com.selrabex.fotoaikeyboard.kaomoji.KamojiActionHandler;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;

public final class KamojiPageAdapter extends RecyclerView.Adapter {
    public final ArrayList categories;
    public final LatinIME context;
    public final KamojiActionHandler clickListener;
    public int backgroundColor;
    public int textColor;

    public KamojiPageAdapter(LatinIME mContext, int textColor, int backgroundColor, ArrayList mList, KamojiActionHandler clickListener) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.categories = mList;
        this.clickListener = clickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ArtmojiPageBinding inflate = ArtmojiPageBinding.inflateArtmojiPage(LayoutInflater.from(this.context), parent);
        return new ArtmojiPageViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ArtmojiPageViewHolder holder = (ArtmojiPageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArtmojiPageBinding binding = holder.binding;
        // The empty-state text takes the theme color even when the grid is shown.
        binding.tvNoDataFound.setTextColor(this.textColor);
        RecyclerView rvMain = binding.rvArtmoji;
        AppCompatTextView tvEmpty = binding.tvNoDataFound;
        ArrayList arrayList = this.categories;
        // Only page 0 can show the empty state, and only when its entry list is empty. An empty
        // list at any other position still gets a grid with no cells.
        if (position != 0 || !((KamojiResponse.KamojiModel) arrayList.get(0)).getCategory_data().isEmpty()) {
            ViewUtils.show(rvMain);
            ViewUtils.hide(tvEmpty);
            // A new item adapter is created on every bind. Cell heights stay across rebinds
            // because they are stored on the entries, not on the adapter.
            KamojiItemAdapter kamojiItemAdapter = new KamojiItemAdapter(this.context, this.textColor, this.backgroundColor, ((KamojiResponse.KamojiModel) arrayList.get(position)).getCategory_data(), new CategoryRef(this, position));
            // The three spans match the span lookup's largest size, so the longest titles fill a
            // whole row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(rvMain.getContext(), 3);
            gridLayoutManager.setSpanSizeLookup(new KamojiSpanSizeLookup(this, position));
            rvMain.setLayoutManager(gridLayoutManager);
            rvMain.setAdapter(kamojiItemAdapter);
            return;
        }
        ViewUtils.hide(rvMain);
        ViewUtils.show(tvEmpty);
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }
}
