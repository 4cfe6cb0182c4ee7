/*
 * Abstract base that keeps one String, fixed at construction and never reassigned.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public abstract class OooOo00
{

    public OooOo00(String s)
    {
        super();
        HISPj7KHQ7 = s;
    }

    public final String HISPj7KHQ7;
}
