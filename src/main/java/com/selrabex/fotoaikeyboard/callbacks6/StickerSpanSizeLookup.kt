package com.selrabex.fotoaikeyboard.callbacks6

import androidx.recyclerview.widget.GridLayoutManager

/** Ad rows of the sticker list span both columns; a sticker pack takes one. */
class StickerSpanSizeLookup(private val fragment: StickerFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (fragment.stickerAdapter?.items?.getOrNull(position)?.adContent != null) 2 else 1
}
