package com.selrabex.fotoaikeyboard.analytics3;

/**
 * Reports either an error code with a message, or a failure message alone.
 */
public interface ResultCallback {
    void onError(int error, String message);
    void onFailure(String errorMessage);
}
