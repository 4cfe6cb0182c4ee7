package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;

/**
 * A full-screen ad made of one of several creative types; OooOo0 is the type it holds, null before
 * one is loaded.
 */
public final class OooOo0o {
    public CreativeType OooOo0;
}
