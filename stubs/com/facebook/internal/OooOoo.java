// Stand-in for the Facebook SDK core's utilities: work runs on the SDK's executor, no app settings are
// cached, and a stream reads to text.
package com.facebook.internal;

import com.facebook.FacebookSdk;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import org.json.JSONObject;

public final class OooOoo {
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
}
