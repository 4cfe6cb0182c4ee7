/*
 * A checked exception that pairs a message, or an unhandled-audio-format cause, with a media3
 * Format, kept in the public session field.
 */
package com.selrabex.fotoaikeyboard.audio;

import androidx.media3.common.Format;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;

public final class PlayerException extends Exception {
    public final Format session;

    public PlayerException(UnhandledAudioFormatException formatException, Format codecEventListener) {
        super(formatException);
        this.session = codecEventListener;
    }

    public PlayerException(String message, Format codecEventListener) {
        super(message);
        this.session = codecEventListener;
    }
}
