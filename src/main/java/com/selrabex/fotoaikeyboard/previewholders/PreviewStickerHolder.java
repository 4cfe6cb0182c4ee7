package com.selrabex.fotoaikeyboard.previewholders;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/** A sticker of the sticker pack preview grid; a long press shows its image enlarged over it. */
public final class PreviewStickerHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public PreviewStickerHolder(View itemView, AppCompatImageView stickerImage) {
        super(itemView);
        this.binding = new Binding(stickerImage);
    }

    public static final class Binding {
        public final AppCompatImageView stickerImage;

        public Binding(AppCompatImageView stickerImage) {
            this.stickerImage = stickerImage;
        }
    }
}
