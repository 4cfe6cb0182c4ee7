package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

/**
 * An error that a renderer cannot recover from.
 */
public interface cWbN6pumKk {
}
