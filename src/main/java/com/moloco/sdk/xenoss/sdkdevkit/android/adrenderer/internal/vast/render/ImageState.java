/*
 * Render state for an image URL plus width and height, compared and hashed by all three fields.
 * The URL must be non-null and is checked in the constructor. Width and height are stored as
 * given, with no range check.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ImageState extends RenderState {
    public final String imageUrl;
    public final int width;
    public final int height;

    public ImageState(String imageUrl, int width, int height) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageState)) {
            return false;
        }

        ImageState otherImage = (ImageState) other;
        // Intrinsics.areEqual compares with equals, so distinct String objects holding the same
        // URL still match.
        if (!Intrinsics.areEqual(this.imageUrl, otherImage.imageUrl)) {
            return false;
        }
        // Width and height are compared only after the URL matches; a size difference alone is
        // enough to make the states unequal.
        if (this.width != otherImage.width) {
            return false;
        }
        return this.height == otherImage.height;
    }

    @Override
    public final int hashCode() {
        // Mixes the URL, width and height, the same three fields that equals compares, so equal
        // states always hash alike.
        int result = imageUrl.hashCode();
        result = HashUtils.combine(width, result * 31, 31);
        return Integer.hashCode(height) + result;
    }

    @Override
    public final String toString() {
        // The text starts with Image(imageUrl= followed by the URL, then the w= and h= labels.
        StringBuilder builder = new StringBuilder("Image(imageUrl=");
        builder.append(imageUrl);
        builder.append(", w=");
        builder.append(width);
        builder.append(", h=");
        return TextHelper.appendIntChar(builder, height, ')');
    }
}
