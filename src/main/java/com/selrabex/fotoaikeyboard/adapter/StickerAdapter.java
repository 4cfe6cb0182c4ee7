/*
 * Shows a sticker pack's preview images in a RecyclerView. Each cell is an image view built in
 * code, sized from the parent's measured width and loaded from the preview's URL; a tap passes the
 * holder's current adapter position and the bound preview to the listener.
 */
package com.selrabex.fotoaikeyboard.adapter;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerDetailsResponse;
import com.selrabex.fotoaikeyboard.previewholders.PreviewStickerHolder;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** The sticker pack preview grid; a tap hands (position, sticker) to the listener. */
public final class StickerAdapter extends RecyclerView.Adapter<PreviewStickerHolder> {
    public final List<ItemEmojiStickerDetailsResponse.Data.Preview> items;
    public final Function2 listener;

    public StickerAdapter(List items, Function2 listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final PreviewStickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppCompatImageView image = new AppCompatImageView(parent.getContext());
        // A parent measured at 800 px gives cells 200 px tall; before the parent is measured its
        // width is 0, so the height falls back to WRAP_CONTENT.
        int size = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() / 4 : ViewGroup.LayoutParams.WRAP_CONTENT;
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        return new PreviewStickerHolder(image, image);
    }

    @Override
    public final void onBindViewHolder(PreviewStickerHolder holder, int position) {
        ItemEmojiStickerDetailsResponse.Data.Preview item = items.get(position);
        ImageLoader.loadImage(holder.binding.stickerImage, item.getImageUrl());
        // The position is read when the click happens, so it follows moves since binding, and it
        // can be RecyclerView.NO_POSITION (-1) once the item is gone; the preview is the one
        // captured at bind time.
        holder.itemView.setOnClickListener(v -> listener.invoke(holder.getBindingAdapterPosition(), item));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
