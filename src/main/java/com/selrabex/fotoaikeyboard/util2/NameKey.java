/*
 * Wraps a non-null name so it can act as a map key whose equality, hash and text form all come
 * from that name alone.
 */
package com.selrabex.fotoaikeyboard.util2;

import kotlin.jvm.internal.Intrinsics;

public final class NameKey {
    public final String name;

    public NameKey(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
    }

    public final boolean equals(Object obj) {
        boolean z;
        // Only another NameKey can be equal; a plain String with the same text compares false.
        if (!(obj instanceof NameKey)) {
            z = false;
        } else {
            z = Intrinsics.areEqual(this.name, ((NameKey) obj).name);
        }
        return z;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return this.name;
    }
}
