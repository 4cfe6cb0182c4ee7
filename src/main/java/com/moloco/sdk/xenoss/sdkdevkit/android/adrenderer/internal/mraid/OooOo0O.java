/*
 * Wraps a single Action that the constructor rejects when null, throwing before the field is set.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.selrabex.fotoaikeyboard.actions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class OooOo0O
{

    public OooOo0O(Action value)
    {
        Intrinsics.checkNotNullParameter(value, "value");
        HISPj7KHQ7 = value;
    }

    public final Action HISPj7KHQ7;
}
