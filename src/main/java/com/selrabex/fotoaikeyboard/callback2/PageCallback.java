package com.selrabex.fotoaikeyboard.callback2;

/**
 * Told when a page request is done, whether it loaded or not.
 */
public interface PageCallback {
    void onRequestDone();
}
