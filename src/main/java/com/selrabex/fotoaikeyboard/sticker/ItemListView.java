/*
 * Each pack in items is bound to a plain ImageView, and selectedPosition decides which tab gets
 * the selection background and selectedTint. A click moves selectedPosition, rebinds the old and
 * new tabs so the highlight follows, then passes the position to tabClick. The caller sets items,
 * sizes and colours through public fields.
 */
package com.selrabex.fotoaikeyboard.sticker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrabex.emoji.sticker.model.StickerPack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The sticker panel's top tab strip: one icon a pack (its custom icon or its first sticker); the
 * selected tab gets the selection colour behind it, and a click hands the position to tabClick.
 */
public final class ItemListView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final Function1 tabClick;
    public List items = new ArrayList();
    public int itemWidth;
    public int itemHeight;
    public int selection;
    public int selectedPosition;
    public int selectedTint;
    public int unselectedTint;

    public ItemListView(Context context, Function1 tabClick) {
        this.context = context;
        this.tabClick = tabClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView icon = new ImageView(context);
        // A size of 0 or less counts as unset: width then wraps the icon and height fills the
        // strip.
        icon.setLayoutParams(new RecyclerView.LayoutParams(itemWidth > 0 ? itemWidth : ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight > 0 ? itemHeight : ViewGroup.LayoutParams.MATCH_PARENT));
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new RecyclerView.ViewHolder(icon) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView icon = (ImageView) holder.itemView;
        StickerPack pack = (StickerPack) items.get(position);
        List<File> stickers = pack.getStickerList();
        // Views are recycled, so the pending Glide load, tint and image left by the previous pack
        // are cleared first; otherwise an old icon could show on this tab.
        Glide.with(context).clear(icon);
        icon.clearColorFilter();
        icon.setImageDrawable(null);
        if (pack.getTabProperties().getUseCustomTabIcon()) {
            icon.setImageResource(pack.getTabProperties().getCustomTabIconRes());
            icon.setColorFilter(position == selectedPosition ? selectedTint : unselectedTint);
        } else if (stickers != null && !stickers.isEmpty()) {
            Glide.with(context).load(stickers.get(0)).into(icon);
        }
        // Colour 0 is fully transparent, so unselected tabs have no background.
        icon.setBackgroundColor(position == selectedPosition ? selection : 0);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because items may have moved since bind, and
                // NO_POSITION means the holder is no longer bound. Example: with tab 2 selected, a
                // click on 4 rebinds 2 and 4, then calls tabClick with 4.
                int clicked = holder.getBindingAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                int old = selectedPosition;
                selectedPosition = clicked;
                notifyItemChanged(old);
                notifyItemChanged(clicked);
                tabClick.invoke(clicked);
            }
        });
    }
}
