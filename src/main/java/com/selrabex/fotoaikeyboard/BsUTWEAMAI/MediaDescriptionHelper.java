/*
 * Static pass-throughs to android.media.MediaDescription and its Builder, so callers can create a
 * builder, set fields on it, build a description and read those fields back without touching the
 * platform type directly. Each method makes one platform call and adds no state, checks or
 * conversion. The class is abstract and holds only static methods, so it is used without an
 * instance.
 */
package com.selrabex.fotoaikeyboard.BsUTWEAMAI;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class MediaDescriptionHelper {
    
    /**
     * Every getter returns whatever the description holds, which is null for a field never set on
     * the builder.
     */
    @Nullable
    public static CharSequence getDescription(android.media.MediaDescription mediaDescription) {
        return mediaDescription.getDescription();
    }
    
    @Nullable
    public static Bitmap getIconBitmap(android.media.MediaDescription mediaDescription) {
        return mediaDescription.getIconBitmap();
    }
    
    @Nullable
    public static Uri getIconUri(android.media.MediaDescription mediaDescription) {
        return mediaDescription.getIconUri();
    }
    
    @Nullable
    public static String getMediaId(android.media.MediaDescription mediaDescription) {
        return mediaDescription.getMediaId();
    }
    
    @Nullable
    public static CharSequence getSubtitle(android.media.MediaDescription mediaDescription) {
        return mediaDescription.getSubtitle();
    }
    
    @Nullable
    public static CharSequence getTitle(android.media.MediaDescription mediaDescription) {
        return mediaDescription.getTitle();
    }
    
    /**
     * Produces a description from the builder's current fields; later setter calls on the same
     * builder do not change a description already built.
     */
    public static android.media.MediaDescription build(android.media.MediaDescription.Builder builder) {
        return builder.build();
    }
    
    @Nullable
    public static Bundle getExtras(android.media.MediaDescription mediaDescription) {
        return mediaDescription.getExtras();
    }
    
    /**
     * Starts an empty builder; pair it with the set methods below and finish with build.
     */
    public static android.media.MediaDescription.Builder newBuilder() {
        return new android.media.MediaDescription.Builder();
    }
    
    /**
     * These setters return nothing, unlike the Builder's own chained setters, so each call is made
     * as a separate statement on the same builder.
     */
    public static void setDescription(android.media.MediaDescription.Builder builder, @Nullable CharSequence description) {
        builder.setDescription(description);
    }
    
    public static void setExtras(android.media.MediaDescription.Builder builder, @Nullable Bundle extras) {
        builder.setExtras(extras);
    }
    
    public static void setIconBitmap(android.media.MediaDescription.Builder builder, @Nullable Bitmap bitmap) {
        builder.setIconBitmap(bitmap);
    }
    
    public static void setIconUri(android.media.MediaDescription.Builder builder, @Nullable Uri iconUri) {
        builder.setIconUri(iconUri);
    }
    
    public static void setMediaId(android.media.MediaDescription.Builder builder, @Nullable String mediaId) {
        builder.setMediaId(mediaId);
    }
    
    public static void setSubtitle(android.media.MediaDescription.Builder builder, @Nullable CharSequence subtitle) {
        builder.setSubtitle(subtitle);
    }
    
    public static void setTitle(android.media.MediaDescription.Builder builder, @Nullable CharSequence title) {
        builder.setTitle(title);
    }
}
