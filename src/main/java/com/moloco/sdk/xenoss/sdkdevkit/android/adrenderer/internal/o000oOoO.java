package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Renderers that are showing, by the id that their ad source carries; an entry goes when its renderer
 * is destroyed.
 */
public final class o000oOoO {
    public static final Map<Integer, OooOoo0> HISPj7KHQ7 = new HashMap<>();
}
