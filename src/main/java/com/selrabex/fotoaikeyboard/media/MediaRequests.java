/*
 * Builds the request that the system photo picker takes to offer only images, through the AndroidX
 * activity-result helper.
 */
package com.selrabex.fotoaikeyboard.media;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

public final class MediaRequests {

    public static PickVisualMediaRequest pickImageRequest() {
        return PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
    }
}
