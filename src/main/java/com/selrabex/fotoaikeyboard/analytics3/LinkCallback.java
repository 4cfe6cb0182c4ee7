/*
 * Callback that receives either a parsed link response or a bare error signal.
 */
package com.selrabex.fotoaikeyboard.analytics3;

public interface LinkCallback {
    void onResponse(LinkResponse linkResponse);
    void onError();
}
