// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray fallback) {
        JSONArray value = json != null ? json.optJSONArray(key) : null;
        return value != null ? value : fallback;
    }
}
