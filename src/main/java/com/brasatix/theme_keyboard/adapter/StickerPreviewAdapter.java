/*
 * Grid of sticker previews, each loaded from a file on disk into a fixed-size square cell. The
 * image is padded so it sits centered at imageSize inside cellSize. Loading goes through
 * ImageLoader with the sticker placeholder drawable passed along.
 */
package com.brasatix.theme_keyboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.image.ImageLoader;
import com.brasatix.theme_keyboard.sticker.model.WAEmojiListDowanload;

import java.io.File;
import java.util.List;

public class StickerPreviewAdapter extends RecyclerView.Adapter<StickerPreviewAdapter.ViewHolder> {
    private final Context context;
    /**
     * Untyped list; every element must be a WAEmojiListDowanload, or binding fails with a
     * ClassCastException.
     */
    private final List stickers;
    private final int cellSize;
    private final int imageSize;

    public StickerPreviewAdapter(LayoutInflater inflater, Context context, List stickers, int cellSize, int imageSize) {
        this.context = context;
        this.stickers = stickers;
        this.cellSize = cellSize;
        this.imageSize = imageSize;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setLayoutParams(new ViewGroup.LayoutParams(cellSize, cellSize));
        // Even padding on all sides centres the image: cellSize 100 and imageSize 80 give pad 10.
        // An image larger than the cell gives a negative result, which is clamped to 0.
        int pad = Math.max(0, (cellSize - imageSize) / 2);
        image.setPadding(pad, pad, pad, pad);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The sticker's absolute path is wrapped in a File and loaded into this holder's
        // ImageView, with R.drawable.sticker_placeholder passed as the placeholder.
        ImageLoader.getController().load(new File(((WAEmojiListDowanload) stickers.get(position)).getAbsolutePath()))
                .placeholder(R.drawable.sticker_placeholder).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
