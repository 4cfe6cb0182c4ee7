package com.selrabex.fotoaikeyboard.token;

/** Receives the messaging token once the token task completes. */
public interface TokenCallback {
    void onTokenReceived(String token);
}
