/*
 * Reads and sets the media URI of a MediaDescription, a field the platform provides from API level
 * 23, through direct static pass-through calls.
 */
package com.selrabex.fotoaikeyboard.BsUTWEAMAI;

import android.media.MediaDescription;
import android.net.Uri;

import androidx.annotation.Nullable;

public abstract class MediaDescriptionUriHelper {
    
    @Nullable
    public static Uri getMediaUri(android.media.MediaDescription mediaDescription) {
        return mediaDescription.getMediaUri();
    }
    
    public static void setMediaUri(android.media.MediaDescription.Builder builder, @Nullable Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }
}
