/*
 * Lets a render error report its code as a string.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public interface RenderError {
    String getErrorCode();
}
