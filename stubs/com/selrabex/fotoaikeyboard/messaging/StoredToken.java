// Stand-in for Firebase Cloud Messaging's stored token record, which its copied token store code reads and writes:
// the token with the app version and time it was stored, as JSON.
package com.selrabex.fotoaikeyboard.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class StoredToken {
    public final String token;
    public final String appVersion;
    public final long timestamp;

    public StoredToken(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    public static String encode(String token, String appVersion, long timestamp) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
