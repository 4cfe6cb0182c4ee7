/*
 * OkHttp interceptor that copies each outgoing request and adds an authToken header. The header
 * holds the value from ComposeUtils.getEncodedToken, and the copy is passed down the chain. The
 * token is read again for every request, not cached.
 */
package com.selrabex.fotoaikeyboard.interceptor;

import android.content.Context;

import com.selrabex.fotoaikeyboard.appinit.BaseApplication;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.predict.ComposeUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthTokenInterceptor implements Interceptor {
    public final Context context;

    public AuthTokenInterceptor(Context context) {
        this.context = context;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Context context;
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request.Builder builderNewBuilder = chain.request().newBuilder();
        Context context2 = this.context;
        // Falls back to the application context when none was given.
        if (context2 == null) {
            context = BaseApplication.instance;
            // Throws if BaseApplication.instance is also null, so the request fails instead of
            // going out without the header.
            Intrinsics.checkNotNull(context);
        } else {
            context = context2;
        }
        // addHeader appends, so a request that already carries authToken ends up with two such
        // headers.
        builderNewBuilder.addHeader("authToken", ComposeUtils.getEncodedToken(context));
        return chain.proceed(builderNewBuilder.build());
    }
}
