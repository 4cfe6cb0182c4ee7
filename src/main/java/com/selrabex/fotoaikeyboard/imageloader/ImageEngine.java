package com.selrabex.fotoaikeyboard.imageloader;

/** The image loader whose requests are built with the hardware-bitmap policy. */
public interface ImageEngine {
}
