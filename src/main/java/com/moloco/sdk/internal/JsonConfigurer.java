/*
 * Configures a kotlinx.serialization Json builder for tolerant parsing. Lenient mode accepts
 * loosely formatted input such as unquoted strings, and unknown keys in incoming objects are
 * skipped rather than causing decoding to fail.
 */
package com.moloco.sdk.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;
import kotlin.Unit;

public final class JsonConfigurer extends Lambda implements Function1 {
    public static final JsonConfigurer instance = new JsonConfigurer(1);

    public JsonConfigurer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        JsonBuilder Json = (JsonBuilder) obj;
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        Json.setLenient(true);
        Json.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
