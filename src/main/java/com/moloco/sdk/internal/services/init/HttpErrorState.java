/*
 * Init outcome for a failed HTTP call, recording its HttpErrorKind; null is not rejected.
 */
package com.moloco.sdk.internal.services.init;

public final class HttpErrorState extends InitState {
    public final HttpErrorKind errorKind;

    public HttpErrorState(HttpErrorKind httpErrorKind) {
        this.errorKind = httpErrorKind;
    }
}
