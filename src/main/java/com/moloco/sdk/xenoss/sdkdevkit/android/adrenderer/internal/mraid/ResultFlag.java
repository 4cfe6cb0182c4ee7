/*
 * Holds a boolean result; the description must be non-null but is only checked, never stored.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import kotlin.jvm.internal.Intrinsics;

public final class ResultFlag {

    public final boolean flag;

    public ResultFlag(boolean flag, String description) {
        Intrinsics.checkNotNullParameter(description, "description");
        this.flag = flag;
    }
}
