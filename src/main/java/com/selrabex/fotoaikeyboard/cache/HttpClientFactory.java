package com.selrabex.fotoaikeyboard.cache;

import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

/**
 * Creates a new {@link OkHttpClient} each time it is invoked.
 */
public final class HttpClientFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Arity 0 matches the no-argument invoke below.
     */
    public static final HttpClientFactory instance = new HttpClientFactory(0);

    /**
     * Each call builds its own OkHttpClient, so no connection pool or dispatcher is shared between
     * callers.
     */
    @Override public final Object invoke() {
        return new OkHttpClient();
    }

    public HttpClientFactory(int arity) {
        super(arity);
    }
}
