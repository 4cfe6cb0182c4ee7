package com.selrabex.fotoaikeyboard.analytics3;

/**
 * Reports either a read response with its status code, or a failure message alone.
 */
public interface ResultCallback {
    void onSuccess(int responseCode, String response);
    void onFailure(String errorMessage);
}
