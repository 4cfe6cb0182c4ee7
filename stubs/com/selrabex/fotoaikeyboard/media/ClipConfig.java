// Stand-in for Media3's MediaItem.ClippingConfiguration, whose bundle reader the copied media-item reader in
// dismissListeners.SwitchedCallback calls.
package com.selrabex.fotoaikeyboard.media;

public final class ClipConfig {
    public static final BundleCreator CREATOR = bundle -> new ClipProperties(
            bundle.getLong(Integer.toString(0, Character.MAX_RADIX), 0L),
            bundle.getLong(Integer.toString(1, Character.MAX_RADIX), Long.MIN_VALUE),
            bundle.getBoolean(Integer.toString(2, Character.MAX_RADIX), false),
            bundle.getBoolean(Integer.toString(3, Character.MAX_RADIX), false),
            bundle.getBoolean(Integer.toString(4, Character.MAX_RADIX), false));
}
