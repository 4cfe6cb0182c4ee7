/*
 * Parses JSON text into an object of a given class through one default Gson held by a shared
 * singleton; both methods do the same thing.
 */
package com.selrabex.fotoaikeyboard.json;

import com.google.gson.Gson;

public final class JsonConverter {
    public static final JsonConverter INSTANCE = new JsonConverter();
    private final Gson gson = new Gson();

    public <T> T readValue(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
