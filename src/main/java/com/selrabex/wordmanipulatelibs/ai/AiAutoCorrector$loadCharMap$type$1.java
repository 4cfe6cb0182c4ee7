/*
 * Gson type token for deserializing JSON into a String-to-Integer map.
 */
package com.selrabex.wordmanipulatelibs.ai;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class AiAutoCorrector$loadCharMap$type$1 extends TypeToken<Map<String, ? extends Integer>> {
}
