/*
 * Holds a single Glide CenterCrop transformation in a static field.
 */
package com.selrabex.fotoaikeyboard.imagetransform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class ImageTransforms {
    public static final CenterCrop CENTER_CROP = new CenterCrop();
}
