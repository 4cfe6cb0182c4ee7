/*
 * Command labeled close; the shared INSTANCE is the one ready-made value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class CloseCommand extends LabeledConstant {
    public static final CloseCommand INSTANCE = new CloseCommand("close");

    public CloseCommand(String label) {
        super(label);
    }
}
