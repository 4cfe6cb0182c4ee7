package com.selrabex.fotoaikeyboard.stickers;

import com.selrabex.fotoaikeyboard.aisticker.StickerRepository;

/** The sticker panel's view model (aisticker.StickerViewModel) under the name its loaders read it by. */
public final class StickerLoader extends StickerRepository {
}
