package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

/**
 * An internal error that ended an ad's load.
 */
public interface eyd3OXAZgV {
}
