package com.selrabex.fotoaikeyboard.adapter;

import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;

import kotlin.jvm.functions.Function1;

/**
 * Click on a sticker cell of a mode-0 MultiTypeAdapter: hands the sticker and its holder to the
 * adapter's listener (SwitchCallback case 17 shows the enlarged sticker).
 */
public final class StickerClickAction implements Function1 {
    public final String sticker;
    public final MultiTypeAdapter adapter;
    public final ItemViewHolder holder;
    public final int mode;

    public StickerClickAction(String sticker, MultiTypeAdapter adapter, ItemViewHolder holder, int mode) {
        this.sticker = sticker;
        this.adapter = adapter;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object view) {
        return ((SwitchCallback) this.adapter.listener).invoke(this.sticker, this.holder);
    }
}
