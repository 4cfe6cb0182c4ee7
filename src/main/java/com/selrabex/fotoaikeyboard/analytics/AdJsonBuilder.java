package com.selrabex.fotoaikeyboard.analytics;

import org.json.JSONObject;

import java.util.Map;

/* Adds one value to an ad event's parameters and gives them as JSON. */
public final class AdJsonBuilder {
    private AdJsonBuilder() {
    }

    public static JSONObject putAndToJson(Map params, String key, Object value, Map source) {
        params.put(key, value);
        return new JSONObject(source);
    }
}
