/*
 * Wraps the API 29 setAllowedCapturePolicy call in its own class; callers must check the SDK level
 * first.
 */
package com.selrabex.fotoaikeyboard.audio;

import android.media.AudioAttributes;

/* AudioAttributes.Builder setters that exist from API 29. */
public final class AudioAttributesApi29 {
    private AudioAttributesApi29() {
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
