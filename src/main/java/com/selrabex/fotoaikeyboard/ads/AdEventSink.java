package com.selrabex.fotoaikeyboard.ads;

/**
 * What a wallpaper's keyboard sheet tells when it opens or closes; binding is the sheet's
 * keyboard binding, whose sticker row the sheet shows and hides.
 */
public abstract class AdEventSink {
    public Object binding;

    public abstract void onExpandedChanged(boolean expanded);
}
