// Stand-in for Media3's MediaItem.RequestMetadata as the copied media-item bundle reader in dismissListeners.SwitchedCallback reads it.
package com.selrabex.fotoaikeyboard.media;

import android.net.Uri;
import android.os.Bundle;

/**
 * Equality here is by identity, unlike Media3's RequestMetadata, whose equals compares its fields.
 */
public final class RequestInfo implements BundleStorable {
    public static final RequestInfo EMPTY = new RequestInfo(null, null, null);
    public static final BundleCreator CREATOR = bundle -> new RequestInfo(
            bundle.getParcelable(Integer.toString(0, Character.MAX_RADIX)),
            bundle.getString(Integer.toString(1, Character.MAX_RADIX)),
            bundle.getBundle(Integer.toString(2, Character.MAX_RADIX)));
    public final Uri mediaUri;
    public final String searchQuery;
    public final Bundle extras;

    public RequestInfo(Uri mediaUri, String searchQuery, Bundle extras) {
        this.mediaUri = mediaUri;
        this.searchQuery = searchQuery;
        this.extras = extras;
    }
}
