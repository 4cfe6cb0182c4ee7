/*
 * Decides how many grid columns each sticker-list cell spans by reading the fragment's adapter on
 * every lookup, so the answer follows the list as it is at that moment.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerResponse;
import com.selrabex.emojikeyboard.presentation.sticker.adapter.StickerListAdapter;
import com.selrabex.fotoaikeyboard.startup.SpanLookup;

public final class AdSpanSizeLookup extends SpanLookup {
    public final StickerFragment fragment;

    public AdSpanSizeLookup(StickerFragment fragment) {
        super((byte) 0, 2);
        this.fragment = fragment;
    }

    /** Ad items take two columns, stickers one. */
    @Override
    public final int getSpanSize(int position) {
        // If the adapter is null or the item at the position is null, the cell falls back to a
        // span of 1.
        StickerListAdapter stickerListAdapter = this.fragment.stickerAdapter;
        ItemEmojiStickerResponse.Data dataAt = stickerListAdapter != null
                ? stickerListAdapter.items.get(position) : null;
        return (dataAt != null ? dataAt.getAdContent() : null) != null ? 2 : 1;
    }
}
