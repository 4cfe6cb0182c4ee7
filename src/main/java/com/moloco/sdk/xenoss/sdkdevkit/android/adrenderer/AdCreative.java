/*
 * Exposes which CreativeType, VAST, MRAID or static, an ad uses.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface AdCreative {
    CreativeType getCreativeType();
}
