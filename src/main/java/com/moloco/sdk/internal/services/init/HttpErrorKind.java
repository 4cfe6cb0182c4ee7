/*
 * Categories of HTTP failure carried by HttpErrorState and numbered by ErrorKindSwitchMap.
 */
package com.moloco.sdk.internal.services.init;

public enum HttpErrorKind {
    RequestTimeout,
    UnknownHostHttpError,
    HttpSocketError,
    HttpSslError,
    PersistentHttpUnavailableError,
    Unknown
}
