/*
 * Lists the creative types a static resource can carry, Image and JS.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public enum CreativeType {
  Image,
  JS
}
