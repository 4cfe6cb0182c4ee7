/*
 * Wraps the Json instance that BidResponseLoader decodes with; the constructor rejects a null
 * Json.
 */
package com.moloco.sdk.internal.ortb;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;

public final class OrtbJsonParser {
   public final Json json;

   public OrtbJsonParser(Json json) {
      super();
      Intrinsics.checkNotNullParameter(json, "json");
      this.json = json;
   }
}
