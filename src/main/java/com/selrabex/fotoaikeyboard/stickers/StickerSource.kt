package com.selrabex.fotoaikeyboard.stickers

import java.io.File

// A sticker row's item is its image file's path; the image loader reads the file itself.
fun String.toStickerSource(): File = File(this)
