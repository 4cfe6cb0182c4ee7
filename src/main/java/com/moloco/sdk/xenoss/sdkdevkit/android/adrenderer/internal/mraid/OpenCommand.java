/*
 * Command labeled open that holds the Uri it was built with, not checked for null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.net.Uri;

public final class OpenCommand extends LabeledConstant {

    public OpenCommand(Uri uri) {
        super("open");
        this.uri = uri;
    }

    public final Uri uri;
}
