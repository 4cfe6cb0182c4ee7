// Stand-in for Media3's ExoTimeoutException as dismissListeners.SwitchedCallback raises it with its message.
package com.selrabex.fotoaikeyboard.playback;

public final class BindingException extends RuntimeException {
    public BindingException(String message) {
        super(message);
    }
}
