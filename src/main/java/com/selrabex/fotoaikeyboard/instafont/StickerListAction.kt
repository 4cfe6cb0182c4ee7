package com.selrabex.fotoaikeyboard.instafont

import com.selrabex.fotoaikeyboard.stickers.StickerLoader

/** Hands a sticker list to the sticker panel's loader on the main thread (kind 0: its packs, setStickers). */
class StickerListAction(
    private val loader: StickerLoader,
    private val stickers: List<Any?>,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 0) {
            loader.setStickers(stickers)
        }
    }
}
