package com.selrabex.fotoaikeyboard.aisticker;

/** The factory a sticker page adapter is handed and keeps; nothing is called on it yet. */
public interface StickerHolderFactory {
}
