package com.selrabex.fotoaikeyboard.encoders;

import com.selrabex.fotoaikeyboard.encoding.ImageEncoder;

// The shared encoder of outgoing requests; null until one is set.
public final class EncoderHolder {
    public static ImageEncoder instance;
}
