/*
 * Holds process-wide static state for the preview screens: four PreviewKey instances, one shared
 * MutableLiveData and a mutable source value. All are created once, in the static initializer,
 * when the class is first touched.
 */
package com.selrabex.fotoaikeyboard.constants2;

import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.state.PreviewKey;

abstract public class StickerPreviewConstants {

    public static final PreviewKey primaryKey;
    public static final MutableLiveData stateFlowHolder;
    public static final PreviewKey secondaryKey;
    public static final PreviewKey tertiaryKey;
    public static final PreviewKey quaternaryKey;
    /** Which screen opened the image generator (1: the wallpaper page); set through Companion. */
    public static int source;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void setSource(int value) {
            source = value;
        }
    }

    static {
        // This instance is built and discarded; it is never stored.
        new PreviewKey(1);
        primaryKey = new PreviewKey(1);
        // It starts with no value set, so getValue returns null until something is posted.
        stateFlowHolder = new MutableLiveData();
        secondaryKey = new PreviewKey(1);
        tertiaryKey = new PreviewKey(1);
        quaternaryKey = new PreviewKey(1);
    }
}
