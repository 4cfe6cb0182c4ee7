/*
 * Creative wrapping a UrlValue; MraidScriptResolver searches that value's text for an mraid.js
 * reference.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class HtmlResource extends CreativeResource {
    public final UrlValue resource;

    public HtmlResource(UrlValue resource) {
        this.resource = resource;
    }
}
