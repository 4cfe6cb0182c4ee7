/*
 * Shows a grid of sticker thumbnails whose image URLs are built from a shared prefix plus each
 * item's file value, and loads the tapped one into a separate large preview view. Cells are
 * created in code as fixed-size square Fresco views rather than inflated, and each bind sets both
 * the thumbnail and its click target from the same URL.
 */
package com.brasatix.theme_keyboard.jh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.sticker.model.WAEmojiList;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class StickerGridAdapter extends RecyclerView.Adapter<StickerGridAdapter.ViewHolder> {
    private final Context context;
    private final List<WAEmojiList> stickers;
    private final String bigPreviewUrl;
    private final SimpleDraweeView preview;
    private final int itemSize;
    private final int spacing;

    public StickerGridAdapter(LayoutInflater inflater, Context context, List<WAEmojiList> stickers, String name, String zipUrl,
                              String bigPreviewUrl, int count, SimpleDraweeView preview, int itemSize, int spacing) {
        this.context = context;
        this.stickers = stickers;
        this.bigPreviewUrl = bigPreviewUrl;
        this.preview = preview;
        this.itemSize = itemSize;
        this.spacing = spacing;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimpleDraweeView image = new SimpleDraweeView(context);
        // Padding sits inside the square, so with itemSize 200 and spacing 10 the picture gets 180
        // by 180 pixels.
        image.setLayoutParams(new ViewGroup.MarginLayoutParams(itemSize, itemSize));
        image.setPadding(spacing, spacing, spacing, spacing);
        image.getHierarchy().setPlaceholderImage(R.drawable.sticker_placeholder);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Plain concatenation with no separator added, so bigPreviewUrl must already end where the
        // file value begins.
        String url = bigPreviewUrl + stickers.get(position).getStickerList();
        holder.image.setImageURI(url);
        // The preview view is shared, so each tap replaces whatever it showed.
        holder.image.setOnClickListener(v -> preview.setImageURI(url));
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final SimpleDraweeView image;

        public ViewHolder(SimpleDraweeView image) {
            super(image);
            this.image = image;
        }
    }
}
