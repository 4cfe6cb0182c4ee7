/*
 * The two commands the ad UI can issue: skip or close, and click through.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public enum MraidCommand {
    SkipOrClose,
    ClickThrough
}
