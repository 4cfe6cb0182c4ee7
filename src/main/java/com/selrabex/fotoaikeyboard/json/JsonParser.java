/*
 * Parses JSON into a given class with one static default Gson, so no instance is needed.
 */
package com.selrabex.fotoaikeyboard.json;

import com.google.gson.Gson;

public final class JsonParser {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(Class<T> type, String json) {
        return GSON.fromJson(json, type);
    }
}
