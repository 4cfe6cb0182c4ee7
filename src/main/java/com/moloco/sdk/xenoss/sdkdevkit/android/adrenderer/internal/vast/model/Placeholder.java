/*
 * Empty marker class with no fields or behavior.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class Placeholder {
}
