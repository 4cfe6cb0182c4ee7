/*
 * AdStateBase subtype holding one arbitrary value, set once at construction.
 */
package com.moloco.sdk.internal;

public final class ResultWrapper extends AdStateBase {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
