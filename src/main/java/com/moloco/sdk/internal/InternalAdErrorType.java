/*
 * Lists internal load and show failures as render errors, each reporting its own constant name as
 * the error code.
 */
package com.moloco.sdk.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError;

public enum InternalAdErrorType implements RenderError {
    AD_LOAD_LIMIT_REACHED,
    BID_LOAD_ERROR_CANNOT_PROCESS_BID_RESPONSE,
    BID_LOAD_ERROR_CANNOT_PARSE_BID_RESPONSE,
    AD_SHOW_ERROR_NOT_LOADED,
    AD_SHOW_ERROR_ALREADY_DISPLAYING;

    @Override
    public final String getErrorCode() {
        return name();
    }
}
