/*
 * Command labeled expand that holds the Uri it was built with, not checked for null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.net.Uri;

public final class ExpandCommand extends LabeledConstant {

    public ExpandCommand(Uri uri) {
        super("expand");
        this.uri = uri;
    }

    public final Uri uri;
}
