/*
 * Finds the report folder under the app's cache directory, creating it when it is absent, and
 * reads one named file from it as a JSON object. readFile is a second entry point to the same
 * read. Every failure on the read path comes back as null instead of an exception.
 */
package com.selrabex.fotoaikeyboard.instrument;

import com.facebook.BsUTWEAMAI;
import com.facebook.FacebookSdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

/**
 * The instrument reports kept in the cache folder "instrument". Sending goes to the Facebook SDK,
 * a stand-in here, so nothing is sent.
 */
public final class InstrumentFiles {

    public static File reportDir() {
        File dir = new File(FacebookSdk.getApplicationContext().getCacheDir(), "instrument");
        // A null result means the folder neither existed nor could be created.
        return dir.exists() || dir.mkdirs() ? dir : null;
    }

    public static JSONObject readReport(String name) {
        File dir = reportDir();
        if (dir == null || name == null) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(new File(dir, name))) {
            // The array is sized from the file's length at open, for example 120 bytes. A single
            // read may return fewer bytes, so the loop keeps filling from offset read.
            byte[] bytes = new byte[(int) in.getChannel().size()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                // Reaching the end of the file early leaves read short, and only those bytes are
                // parsed.
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8));
        } catch (Exception e) {
            // A missing file, an I/O error or text that is not a JSON object all give null.
            return null;
        }
    }

    public static JSONObject readFile(String name) {
        return readReport(name);
    }

    public static void sendReports(String key, JSONArray reports, BsUTWEAMAI callback) {
    }
}
