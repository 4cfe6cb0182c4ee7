/*
 * Init outcome that carries a numeric error code, stored unchanged.
 */
package com.moloco.sdk.internal.services.init;

public final class ErrorCodeState extends InitState {
    public final int code;

    public ErrorCodeState(int i) {
        this.code = i;
    }
}
