/*
 * Function that the Lazy in OrtbJsonHolder calls to build an OrtbJsonParser. It wraps the Json
 * held in IconHolder.labelStyle, whose value is resolved only at that moment.
 */
package com.moloco.sdk.internal.ortb;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import com.moloco.sdk.internal.IconHolder;

public final class OrtbParserFactory extends Lambda implements Function0 {
   /**
    * A single shared zero-argument instance serves as the lazy initializer.
    */
   public static final OrtbParserFactory INSTANCE = new OrtbParserFactory(0);

   @Override
   public final Object invoke() {
      return new OrtbJsonParser((Json)IconHolder.labelStyle.getValue());
   }

   public OrtbParserFactory(int arity) {
      super(arity);
   }
}
