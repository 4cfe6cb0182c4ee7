// Stand-in for Media3's MediaMetadata as the copied media-item bundle reader in dismissListeners.SwitchedCallback
// reads it: its title and artist.
package com.selrabex.fotoaikeyboard.media;

import android.os.Bundle;

public final class MediaDetails implements BundleStorable {
    public static final MediaDetails EMPTY = new MediaDetails(null, null);
    public static final BundleCreator CREATOR = bundle -> new MediaDetails(
            bundle.getCharSequence(Integer.toString(0, Character.MAX_RADIX)),
            bundle.getCharSequence(Integer.toString(1, Character.MAX_RADIX)));
    public final CharSequence title;
    public final CharSequence artist;

    public MediaDetails(CharSequence title, CharSequence artist) {
        this.title = title;
        this.artist = artist;
    }
}
