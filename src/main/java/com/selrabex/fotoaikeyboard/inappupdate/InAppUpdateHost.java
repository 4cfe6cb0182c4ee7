/*
 * Receives in-app update failures as a numeric code and cause.
 */
package com.selrabex.fotoaikeyboard.inappupdate;

public interface InAppUpdateHost {
    void onInAppUpdateError(int code, Throwable error);
}
