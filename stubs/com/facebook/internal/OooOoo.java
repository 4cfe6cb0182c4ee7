// Stand-in for the Facebook SDK core's utilities: work runs on the SDK's executor, no app settings are
// cached, a stream reads to text, and JSON
// objects and arrays turn into maps and string lists.
package com.facebook.internal;

import com.facebook.FacebookSdk;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public final class OooOoo {
    /** Whether the SDK runs in a data-processing-restricted mode; the stand-in never does. */
    public static boolean OooOOo() {
        return false;
    }

    public static void OooOoo(Runnable runnable) {
        FacebookSdk.getExecutor().execute(runnable);
    }

    public static JSONObject OooO0o() {
        return null;
    }

    public static String OooOoo0(InputStream input) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            input.close();
        }
    }

    public static Map<String, Object> SJowARcXwM(JSONObject object) {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.opt(key);
            map.put(key, value instanceof JSONObject ? SJowARcXwM((JSONObject) value) : value);
        }
        return map;
    }

    public static List<String> cWbN6pumKk(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
