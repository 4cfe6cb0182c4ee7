package com.selrabex.fotoaikeyboard.aisticker;

/** What a sticker page's "more" button calls: (redirect value, extra) opens the app at that section. */
public interface StickerHolderFactory extends kotlin.jvm.functions.Function2 {
}
