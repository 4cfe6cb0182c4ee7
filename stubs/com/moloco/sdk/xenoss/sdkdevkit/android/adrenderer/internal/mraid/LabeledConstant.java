// Stand-in for the Moloco SDK: an MRAID command, known by the name that the ad's script uses.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public class LabeledConstant {
    public final String name;

    public LabeledConstant(String name) {
        this.name = name;
    }
}
