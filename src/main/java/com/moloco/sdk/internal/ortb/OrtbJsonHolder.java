/*
 * Holds one process-wide OrtbJsonParser, built lazily by OrtbParserFactory on first access.
 */
package com.moloco.sdk.internal.ortb;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class OrtbJsonHolder {
   public static final Lazy jsonFormat = LazyKt.lazy(OrtbParserFactory.INSTANCE);
}
