/*
 * Creative wrapping a TextValue; MraidScriptResolver searches that value's text for an mraid.js
 * reference.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class IframeResource extends CreativeResource {
    public final TextValue resource;

    public IframeResource(TextValue resource) {
        this.resource = resource;
    }
}
