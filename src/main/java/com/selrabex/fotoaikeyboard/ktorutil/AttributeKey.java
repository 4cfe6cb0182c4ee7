/*
 * Named key whose identity is its name. Two keys are equal only when both are exactly AttributeKey
 * and their names are equal. The hash code is the name's hash, and an empty name is rejected at
 * construction.
 */
package com.selrabex.fotoaikeyboard.ktorutil;

import kotlin.jvm.internal.Intrinsics;

public final class AttributeKey {
    public final String name;

    public AttributeKey(String str) {
        this.name = str;
        // Only a length of 0 fails; a name made only of spaces, such as " ", has a positive length
        // and is accepted.
        if (str.length() != 0) {
            return;
        }
        throw new IllegalStateException("Name can't be blank".toString());
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        boolean z2 = false;
        // The classes are compared exactly rather than with instanceof.
        if (obj != null && AttributeKey.class == obj.getClass()) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            if (!Intrinsics.areEqual(this.name, ((AttributeKey) obj).name)) {
                return z2;
            }
            z2 = true;
            return z2;
        }
        return z2;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return "AttributeKey: " + this.name;
    }
}
