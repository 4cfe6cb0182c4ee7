package com.selrabex.fotoaikeyboard.callbacks6;

import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerResponse;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Holds the fragment it was created with; the reference never changes.
 */
public final class StickerFragmentRef {
    public final StickerFragment fragment;

    public StickerFragmentRef(StickerFragment fragment) {
        this.fragment = fragment;
    }

    /** A pack row's tap: the auto interstitial counts it, then the pack's preview opens (ActionDispatcher 0). */
    public final void onClickItem(int position, ItemEmojiStickerResponse.Data item, boolean isBackPress) {
        AutoIntAdController.showAutoInt(fragment.getActivity(), R.string.fragment_simple_sticker, isBackPress, new ActionDispatcher(0, fragment, item));
    }
}
