/*
 * Abstract base that MraidScriptResolver matches against its HTML, iframe and JavaScript
 * subclasses.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public abstract class CreativeResource {
}
