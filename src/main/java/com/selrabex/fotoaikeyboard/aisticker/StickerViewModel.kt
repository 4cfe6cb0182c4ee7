/*
 * Lets aisticker code refer to stickers.StickerLoader by the name StickerViewModel.
 */
package com.selrabex.fotoaikeyboard.aisticker

typealias StickerViewModel = com.selrabex.fotoaikeyboard.stickers.StickerLoader
