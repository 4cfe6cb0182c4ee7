/*
 * setOrientationProperties command carrying whether orientation may change and a forced
 * orientation code.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.selrabex.fotoaikeyboard.instafont.Checks;

public final class OrientationCommand extends LabeledConstant {

    public OrientationCommand(boolean allowOrientationChange, int forceOrientation) {
        super("setOrientationProperties");
        // forceOrientation must be nonzero; the check runs after the label is set and before
        // either field is assigned.
        Checks.requireNonZero(forceOrientation, "forceOrientation");
        this.allowOrientationChange = allowOrientationChange;
        this.forceOrientation = forceOrientation;
    }

    public final boolean allowOrientationChange;
    public final int forceOrientation;
}
