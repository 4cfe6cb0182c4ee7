/*
 * The three creative formats an ad may use: VAST, MRAID and static.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public enum CreativeType {
    VAST,
    MRAID,
    STATIC,
}
