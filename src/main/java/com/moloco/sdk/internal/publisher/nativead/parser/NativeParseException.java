/*
 * Checked exception carrying an integer error code and a RenderError subtype, built with no
 * message or cause, so callers read both fields directly.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError;

public final class NativeParseException extends Exception {
    public final int errorCode;
    public final RenderError errorSubType;

    public NativeParseException(int errorCode, RenderError errorSubType) {
        super();
        this.errorCode = errorCode;
        this.errorSubType = errorSubType;
    }
}
