package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Loading this class also loads R7N8DF4OVS. DEFAULT_INDEX is always 0.
 */
public abstract class ComposeConstants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Reading the field makes sure R7N8DF4OVS is initialized.
        ComposableLambda invoker = R7N8DF4OVS.HISPj7KHQ7;
    }
}
