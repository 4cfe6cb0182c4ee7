/*
 * Configures an HttpClient builder by installing request timeouts and automatic retries.
 * ApiClientProvider passes the single instance of this class to the HttpClient factory.
 */
package com.moloco.sdk.acm.http;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.ktor.client.plugins.HttpTimeout;
import io.ktor.client.plugins.HttpRequestRetry;
import io.ktor.client.HttpClientConfig;

public final class JsonClientConfigurer extends Lambda implements Function1 {
    public static final JsonClientConfigurer instance = new JsonClientConfigurer(1);

    public JsonClientConfigurer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        HttpClientConfig install = (HttpClientConfig) obj;
        // The builder arrives as the receiver of the configuration block, so a null receiver is
        // rejected here before any plugin is installed.
        Intrinsics.checkNotNullParameter(install, "$this$HttpClient");
        // Both plugins are installed with their default configuration.
        install.install(HttpTimeout.Plugin, b -> Unit.INSTANCE);
        install.install(HttpRequestRetry.Plugin, b -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
