package com.selrabex.fotoaikeyboard.adrender;

/**
 * The two creatives of a split image element, shown left and right.
 */
public final class AdEventSink {
    public final Object leftImage;
    public final Object rightImage;

    public AdEventSink(Object leftImage, Object rightImage) {
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
