// Stand-in for the ad SDK's send-error callback that dismissListeners.SwitchedCallback implements (kind 19 ignores the error).
package com.selrabex.fotoaikeyboard.errors;

public interface ErrorListener {
    void onError(Exception e);
}
