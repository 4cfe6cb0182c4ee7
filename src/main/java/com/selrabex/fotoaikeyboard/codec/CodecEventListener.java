package com.selrabex.fotoaikeyboard.codec;

/**
 * The codec input format an audio event reports.
 */
public interface CodecEventListener {
}
