/*
 * Wraps a TaskScope so equality follows the wrapped value: two wrappers are equal when their
 * scopes are equal under Intrinsics.areEqual.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityWrapper {
    public final TaskScope value;

    public IdentityWrapper(TaskScope taskScope) {
        this.value = taskScope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityWrapper)) {
            return false;
        }
        TaskScope obj2 = ((IdentityWrapper) obj).value;
        return Intrinsics.areEqual(this.value, obj2);
    }

    @Override
    public final int hashCode() {
        // Multiplies the scope's hash by 31, so equal scopes give equal hashes; a null scope makes
        // this throw NullPointerException.
        return this.value.hashCode() * 31;
    }
}
