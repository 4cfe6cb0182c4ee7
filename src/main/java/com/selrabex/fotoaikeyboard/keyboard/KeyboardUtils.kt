package com.selrabex.fotoaikeyboard.keyboard

/** One side of an image's target size: a pixel count (size.PixelSize) or no fixed size. */
abstract class KeyboardUtils
