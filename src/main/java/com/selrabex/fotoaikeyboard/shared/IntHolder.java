/*
 * A mutable box for one int that can be shared and updated in place. toString prints the value and
 * the identity hash in hex.
 */
package com.selrabex.fotoaikeyboard.shared;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class IntHolder {
    public int element;

    public IntHolder(int i) {
        this.element = i;
    }

    @Override
    public final String toString() {
        int value = this.element;
        int hashCode = hashCode();
        CharsKt.checkRadix(16);
        // For element 5 and hash 255 this yields "IntRef(element = 5)@ff".
        String string = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return "IntRef(element = " + value + ")@" + string;
    }
}
