package com.selrabex.fotoaikeyboard.json;

import com.google.gson.Gson;

public final class JsonConverter {
    public static final JsonConverter INSTANCE = new JsonConverter();
    private final Gson gson = new Gson();

    public String serialize(Object value) {
        return gson.toJson(value);
    }

    public <T> T readValue(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
