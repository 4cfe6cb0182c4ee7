// Stand-in for Firebase Remote Config's realtime update exception, which the copied connection opening in callbacks2.MultiTaskCallback fails its task with.
package com.selrabex.fotoaikeyboard.configsync;

public final class RealtimeConfigException extends ConfigUpdateException {
    public RealtimeConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
