/*
 * Each reader goes through getString and returns null on a missing or unparsable value.
 */
package com.selrabex.fotoaikeyboard.messaging;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stand-in for Firebase Messaging's non-public notification parameters: the message's extras, read under their
 * "gcm.n." keys (or the older "gcm.notification." ones).
 */
public final class NotificationData {
    private final Bundle data;

    public NotificationData(Bundle data) {
        this.data = new Bundle(data);
    }

    public String getString(String key) {
        String value = data.getString(key);
        return value != null ? value : data.getString(key.replace("gcm.n.", "gcm.notification."));
    }

    public String getLocalizationKey(String key) {
        return getString(key + "_loc_key");
    }

    public Object[] getLocalizationArgs(String key) {
        JSONArray array = getJsonArray(key + "_loc_args");
        if (array == null) {
            return null;
        }
        Object[] args = new Object[array.length()];
        for (int i = 0; i < args.length; i++) {
            // Raw JSON values are kept here, whereas Firebase Messaging's class returns a String
            // array built with optString.
            args[i] = array.opt(i);
        }
        return args;
    }

    public Integer getInteger(String key) {
        String value = getString(key);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public Long readEventTime() {
        String value = getString("gcm.n.event_time");
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public int[] readLightSettings() {
        JSONArray array = getJsonArray("gcm.n.light_settings");
        if (array == null || array.length() != 3) {
            return null;
        }
        try {
            return new int[]{android.graphics.Color.parseColor(array.getString(0)), array.getInt(1), array.getInt(2)};
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    public long[] readVibrateTimings() {
        JSONArray array = getJsonArray("gcm.n.vibrate_timings");
        // A single timing is accepted here, while Firebase Messaging rejects arrays shorter than
        // two.
        if (array == null || array.length() == 0) {
            return null;
        }
        long[] timings = new long[array.length()];
        for (int i = 0; i < timings.length; i++) {
            timings[i] = array.optLong(i);
        }
        return timings;
    }

    private JSONArray getJsonArray(String key) {
        String value = getString(key);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            return null;
        }
    }
}
