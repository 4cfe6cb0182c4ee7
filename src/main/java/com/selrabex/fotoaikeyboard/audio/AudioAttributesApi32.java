/*
 * Wraps the API 32 setSpatializationBehavior call in its own class; callers must check the SDK
 * level before calling it.
 */
package com.selrabex.fotoaikeyboard.audio;

import android.media.AudioAttributes;

/* AudioAttributes.Builder setters that exist from API 32. */
public final class AudioAttributesApi32 {
    private AudioAttributesApi32() {
    }

    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
