/*
 * An OkHttp interceptor that keeps the non-null context given to its constructor. It passes each
 * request to the rest of the chain as received and returns the response it gets back.
 */
package com.selrabex.fotoaikeyboard.api;

import android.content.Context;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestLogInterceptor implements Interceptor {
    public final Context context;

    public RequestLogInterceptor(ManualPostCache manualPostCache, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request originalRequest = chain.request();
        String urlPath = originalRequest.url().toString();
        String requestMethod = originalRequest.method();

        // Nothing is added or changed, so placing this in the chain does not alter what is sent.
        return chain.proceed(originalRequest);
    }
}
