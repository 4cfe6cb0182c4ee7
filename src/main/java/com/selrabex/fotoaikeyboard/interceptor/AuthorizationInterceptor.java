/*
 * Stateless OkHttp interceptor that adds a fixed Authorization header to each request and sends
 * the rebuilt copy on.
 */
package com.selrabex.fotoaikeyboard.interceptor;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthorizationInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request.Builder builderNewBuilder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so any existing Authorization header stays
        // alongside this one.
        builderNewBuilder.addHeader("Authorization", "YOUR_AUTHORIZATION_KEY");
        return chain.proceed(builderNewBuilder.build());
    }
}
