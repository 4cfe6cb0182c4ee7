/*
 * Supplies the two lazily built networking objects as no-argument functions. The kind field picks
 * the product: either an HttpApiService wired to the globally configured client and base URL, or a
 * new HTTP client built with the JSON client setup.
 */
package com.moloco.sdk.acm.http;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientJvmKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ApiClientProvider extends Lambda implements Function0 {
    /**
     * ApiConfig.serviceLazy is built from this instance, so ApiConfig.httpClient and
     * ApiConfig.apiUrl must both be set before that lazy value is first read.
     */
    public static final ApiClientProvider serviceFactory = new ApiClientProvider(0, 0);
    public static final ApiClientProvider clientFactory = new ApiClientProvider(0, 1);
    public final int kind;

    public ApiClientProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final java.lang.Object invoke() {
        // Kind 0 builds the API service, any other kind builds the HTTP client.
        switch (this.kind) {
            case 0:
                HttpClient httpClient = ApiConfig.httpClient;
                // If the client or URL is still unset, the call fails with Kotlin's
                // uninitialized-property exception instead of building a service around null.
                if (httpClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("httpClient");
                    throw null;
                }
                String apiUrl = ApiConfig.apiUrl;
                if (apiUrl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("apiUrl");
                    throw null;
                }
                return new HttpApiService(httpClient, apiUrl);
            default:
                return HttpClientJvmKt.HttpClient(JsonClientConfigurer.instance);
        }
    }
}
