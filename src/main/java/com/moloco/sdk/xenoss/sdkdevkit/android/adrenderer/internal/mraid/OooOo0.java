/*
 * Builds, once at class load, an int table with one slot per entry of EnumValues.values(3),
 * mapping slots 0, 1 and 2 to 1, 2 and 3.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.selrabex.fotoaikeyboard.enums.EnumValues;

// Switch map from enum ordinal to case index.
public abstract class OooOo0
{

    static
    {
        // Needs at least three entries: a shorter array throws on the store, and the
        // NoSuchFieldError handlers do not catch that.
        int ai[] = new int[EnumValues.values(3).length];
        try
        {
            ai[0] = 1;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            ai[1] = 2;
        }
        catch(NoSuchFieldError nosuchfielderror1) { }
        try
        {
            ai[2] = 3;
        }
        catch(NoSuchFieldError nosuchfielderror2) { }
        HISPj7KHQ7 = ai;
    }

    public static final int HISPj7KHQ7[];
}
