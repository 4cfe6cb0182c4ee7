/*
 * Applies a fixed request timeout inside a per-request timeout configuration block, passed in as a
 * one-argument function. The kind field selects a branch, but both branches set the same request
 * timeout from timeoutMillis. So for any kind, the result is a request timeout equal to that
 * value.
 */
package com.moloco.sdk.acm.http;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.ktor.client.plugins.HttpTimeout.HttpTimeoutCapabilityConfiguration;

public final class TimeoutConfigurer extends Lambda implements Function1 {
    public final long timeoutMillis;
    public final int kind;

    public TimeoutConfigurer(long j, int i) {
        super(1);
        this.kind = i;
        this.timeoutMillis = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HttpTimeoutCapabilityConfiguration options = (HttpTimeoutCapabilityConfiguration) obj;
                Intrinsics.checkNotNullParameter(options, "$this$timeout");
                // The value is boxed because the setter takes a nullable Long. For example, 5000
                // becomes a request timeout of 5000 milliseconds.
                Long l = Long.valueOf(this.timeoutMillis);
                options.setRequestTimeoutMillis(l);

                return Unit.INSTANCE;
            default:
                HttpTimeoutCapabilityConfiguration options2 = (HttpTimeoutCapabilityConfiguration) obj;
                Intrinsics.checkNotNullParameter(options2, "$this$timeout");
                Long l2 = Long.valueOf(this.timeoutMillis);
                options2.setRequestTimeoutMillis(l2);

                return Unit.INSTANCE;
        }
    }
}
