/*
 * Global inputs for the API service. Both the client and the base URL are read when serviceLazy is
 * first evaluated.
 */
package com.moloco.sdk.acm.http;

import io.ktor.client.HttpClient;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class ApiConfig {
    public static HttpClient httpClient;
    public static String apiUrl;
    public static final Lazy serviceLazy = LazyKt.lazy(ApiClientProvider.serviceFactory);
}
