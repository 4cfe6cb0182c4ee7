package com.selrabex.fotoaikeyboard.capabilities;

import androidx.media3.exoplayer.RendererCapabilities;

/**
 * A renderer's support flags for a format, packed as media3's RendererCapabilities packs them.
 */
public final class ImageSupport {
    private ImageSupport() {
    }

    public static int of(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        return RendererCapabilities.create(formatSupport, adaptiveSupport, tunnelingSupport, hardwareAccelerationSupport);
    }
}
