/*
 * Creative wrapping a StaticResource; MraidScriptResolver searches its uri only when its
 * creativeType is JS.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class JavaScriptResource extends CreativeResource {
    public final StaticResource resource;

    public JavaScriptResource(StaticResource resource) {
        this.resource = resource;
    }
}
