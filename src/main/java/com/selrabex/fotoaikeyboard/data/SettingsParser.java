package com.selrabex.fotoaikeyboard.data;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a settings answer, one JSON object, from a stream; a null charset name reads UTF-8. */
public final class SettingsParser {
    public static JSONObject parseSettings(InputStream stream, String charsetName) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = stream.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        try {
            return new JSONObject(bytes.toString(charsetName != null ? charsetName : "UTF-8"));
        } catch (JSONException e) {
            throw new IOException("Settings are not a JSON object", e);
        }
    }
}
