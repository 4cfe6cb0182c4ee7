// Stand-in for Firebase Remote Config's client exception, which the copied rollouts publishing in
// callbacks2.MultiTaskCallback catches.
package com.selrabex.fotoaikeyboard.configsync;

public class ConfigUpdateException extends Exception {
    public ConfigUpdateException(String message, Throwable cause) {
        super(message, cause);
    }
}
