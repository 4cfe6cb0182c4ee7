/*
 * RecyclerView adapter for ItemInstaFont rows. It keeps its own ArrayList, and the item count and
 * row binding both read that list. Each row shows the font name and one of two status icons,
 * chosen by isExistIntoDatabase. A click on a row hands the holder's adapter, the position and the
 * item to a ViewClickHandler. Rows are inflated from one binding layout, whatever the view type.
 */
package com.selrabex.fotoaikeyboard.instafont2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import androidx.recyclerview.widget.ListAdapter;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.callbacks.ViewClickHandler;
import com.selrabex.fotoaikeyboard.download2.ThemeItemDiffCallback;
import com.selrabex.fotoaikeyboard.alertoffer.InstaFontItemBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.moloco.sdk.internal.publisher.OooOo;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class FontAdapter extends ListAdapter {
    public final Context context;
    public ArrayList<ItemInstaFont> fonts;
    public final SwitchCallback listener;

    public FontAdapter(Context context, SwitchCallback listener) {
        // The ThemeItemDiffCallback instance is passed to the ListAdapter superclass.
        super(ThemeItemDiffCallback.INSTANCE);
        this.context = context;
        this.listener = listener;
        this.fonts = new ArrayList<>();
    }

    /** The rows under the name the font-list loader sets (SpawnRunnable 17). */
    public final java.util.List getItemInstaFont() { return fonts; }
    /**
     * The incoming list is copied into a new ArrayList, so later changes to the caller's list do
     * not reach the adapter. Nothing here notifies the RecyclerView of the change.
     */
    public final void setItemInstaFont(java.util.List list) { fonts = new ArrayList<ItemInstaFont>(list); }

    @Override
    public final int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder holder2 = (FontViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // The position indexes fonts directly, so it must be below fonts.size(), the value
        // getItemCount reports.
        ItemInstaFont font = this.fonts.get(position);
        ItemInstaFont mCurrentData = font;
        Intrinsics.checkNotNullParameter(mCurrentData, "mCurrentData");
        InstaFontItemBinding binding = holder2.binding;
        binding.instaFontText.setText(mCurrentData.getFontName());
        // A font found in the database gets the downloaded icon; any other font gets the download
        // icon.
        if (mCurrentData.isExistIntoDatabase()) {
            OooOo.setImageResource(binding.statusIcon, R.drawable.ic_insta_font_downloaded);
        } else {
            OooOo.setImageResource(binding.statusIcon, R.drawable.ic_insta_font_download);
        }
        View itemView = holder2.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The handler captures the position and item as they were at this bind, with code 18.
        ViewUtils.attachClickListener(itemView, new ViewClickHandler(holder2.adapter, position, mCurrentData, 18));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view-type argument is ignored, so every row uses the same inflated layout.
        return new FontViewHolder(this, InstaFontItemBinding.inflateItem(LayoutInflater.from(parent.getContext()), parent));
    }
}
