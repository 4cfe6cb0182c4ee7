/*
 * Immutable value that pairs an orientation code (1 to 3, named in the comment below) with a flag
 * that allows orientation changes. The no-argument constructor gives code 3 ("None") with the flag
 * set. Equality and hashing use both fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation;

import com.selrabex.fotoaikeyboard.enums.EnumUtils;
import com.selrabex.fotoaikeyboard.preconditions.Preconditions;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;

public final class HISPj7KHQ7 {
    // 1 = Portrait, 2 = Landscape, 3 = None
    public final int HISPj7KHQ7_2;
    public final boolean Wja3o2vx62;

    public HISPj7KHQ7(int orientation, boolean allowOrientationChange) {
        // The code is checked before it is stored, so the stored code is one that requireValid
        // accepts.
        Preconditions.requireValid(orientation, "orientation");
        HISPj7KHQ7_2 = orientation;
        Wja3o2vx62 = allowOrientationChange;
    }

    public HISPj7KHQ7() {
        this(3, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HISPj7KHQ7)) {
            return false;
        }
        HISPj7KHQ7 other = (HISPj7KHQ7) obj;
        int otherOrientation = other.HISPj7KHQ7_2;
        if (HISPj7KHQ7_2 != otherOrientation) {
            return false;
        }
        return Wja3o2vx62 == other.Wja3o2vx62;
    }

    @Override
    public final int hashCode() {
        // The code's hash is multiplied by 31 and then the flag is added as 1 or 0. Two instances
        // that differ only in the flag therefore hash exactly one apart.
        int hash = EnumUtils.hashOf(HISPj7KHQ7_2) * 31;
        int flag = Wja3o2vx62 ? 1 : 0;
        return hash + (flag != 0 ? 1 : flag);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OrientationSettings(orientation=");
        int orientation = HISPj7KHQ7_2;
        // Maps 1 to "Portrait", 2 to "Landscape" and 3 to "None"; any other code prints as "null".
        // For code 2 the text starts "OrientationSettings(orientation=Landscape,
        // allowOrientationChange=" and is then finished by the flag and ')'.
        return TextBuilders.appendBooleanChar(builder.append(orientation != 1
                ? orientation != 2 ? orientation != 3 ? "null" : "None" : "Landscape" : "Portrait").append(", allowOrientationChange="),
                Wja3o2vx62, ')');
    }
}
