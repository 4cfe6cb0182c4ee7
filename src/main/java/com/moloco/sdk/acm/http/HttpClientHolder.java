/*
 * Keeps one shared HTTP client, which is created on its first access.
 */
package com.moloco.sdk.acm.http;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class HttpClientHolder {
    public static final Lazy clientLazy = LazyKt.lazy(ApiClientProvider.clientFactory);
}
