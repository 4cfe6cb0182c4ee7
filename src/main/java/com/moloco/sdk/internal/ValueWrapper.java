/*
 * Another AdStateBase subtype holding one value, fixed when constructed.
 */
package com.moloco.sdk.internal;

public final class ValueWrapper extends AdStateBase {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
