/*
 * Turns an attribution server's reply into a success flag and side effects. It returns false for a
 * non-200 status, a status field other than "ok", or JSON that fails to parse, and true otherwise.
 * Along the way it may open a freshly resolved link and, once per user id, record that id in
 * preferences and start a background dispatch.
 */
package com.selrabex.fotoaikeyboard.common;

import android.content.SharedPreferences;
import android.net.Uri;
import com.google.gson.ToNumberPolicy;
import com.selrabex.fotoaikeyboard.analytics3.AttributionStore;
import com.selrabex.fotoaikeyboard.analytics3.ErrorLogger;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/** EventRelay's Singular SDK role (the attribution reply handler) split off common.EventRelay; nothing of the app builds an EventRelay for it. */
public final class SdkEventRelay {
    public Object target;

    public boolean onResponse(com.selrabex.fotoaikeyboard.analytics3.Singular singularApi, int status, String response) {
        // Any other status returns before the body is read, so the store is untouched.
        if (status != 200) {
            return false;
        }
        try {
            JSONObject jSONObject = new JSONObject(response);
            // Matched ignoring case; a missing status field falls back to the empty string and
            // fails here.
            if (!jSONObject.optString("status", "").equalsIgnoreCase("ok")) {
                return false;
            }
            String optString = jSONObject.optString("ddl", null);
            String optString2 = jSONObject.optString("deferred_passthrough", null);
            int level = ErrorLogger.level;
            if (!ErrorLogger.isEmpty(optString) || !ErrorLogger.isEmpty(optString2)) {
                int logLevel = AttributionStore.logLevel;
            }
            String optString3 = jSONObject.optString("resolved_singular_link", null);
            boolean linkEmpty = ErrorLogger.isEmpty(optString3);
            // The target must be an AttributionStore; a ClassCastException here is not caught by
            // the JSONException handler below.
            AttributionStore attributionStore = (AttributionStore) this.target;
            if (!linkEmpty) {
                String str = (String) attributionStore.get("singular_link_resolve_required");
                // The flag is kept as text; a missing value or anything that doesn't parse as true
                // skips the link.
                if (str != null && Boolean.parseBoolean(str)) {
                    long timestamp = attributionStore.getTimestamp();
                    // Seconds elapsed since the stored timestamp; a link resolved within 10 seconds is handled.
                    double currentTimeMillis = (System.currentTimeMillis() - timestamp) * 0.001d;
                    // A timestamp 4000 ms old gives 4.0 and the link is handled; 12000 ms gives
                    // 12.0 and it is not.
                    if (currentTimeMillis < 10) {
                        ErrorLogger.handleLink(Uri.parse(optString3));
                    }
                }
            }
            JSONObject optJSONObject = jSONObject.optJSONObject("attribution_info");
            if (optJSONObject != null) {
                try {
                    com.google.gson.GsonBuilder parserBuilder = new com.google.gson.GsonBuilder();
                    // Integral JSON numbers come out as Long instead of Double; any failure in
                    // this parse is swallowed and does not change the result.
                    parserBuilder.setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE);
                    Map map = (Map) parserBuilder.create().fromJson(optJSONObject.toString(), Map.class);
                } catch (Throwable e) {
                    e.getMessage();
                }
            }
            String str2 = (String) attributionStore.get("u");
            // The preference named by the id is a once-only marker: the first reply with a given
            // id sets it, so later replies skip the dispatch.
            if (!ErrorLogger.isEmpty(str2) && !singularApi.application.getSharedPreferences("singular-licensing-api", 0).getBoolean(str2, false)) {
                SharedPreferences.Editor edit = singularApi.application.getSharedPreferences("singular-licensing-api", 0).edit();
                edit.putBoolean(str2, true);
                // commit writes synchronously, so the marker is stored before the thread starts.
                edit.commit();
                int logLevel = AttributionStore.logLevel;
                new Thread(new com.selrabex.fotoaikeyboard.tasks.DispatchRunnable(this, singularApi, str2, 10)).start();
            }
            return true;
        } catch (JSONException e) {
            int logLevel = AttributionStore.logLevel;
            return false;
        }
    }
}
