// Stand-in for the Facebook SDK core's logger: the strings it hides in log output, and a
// shared logger that writes a formatted message to logcat with those strings hidden.
package com.facebook.internal;

import android.util.Log;
import com.facebook.LoggingBehavior;
import java.util.HashMap;
import java.util.Map;

public final class OooOOoo {
    public static final HashMap<String, String> DxDJysLV5r = new HashMap<>();
    public static final OooOOoo eyd3OXAZgV = new OooOOoo();

    public void log(LoggingBehavior behavior, String tag, String format, Object... args) {
        String message = String.format(format, args);
        for (Map.Entry<String, String> entry : DxDJysLV5r.entrySet()) {
            message = message.replace(entry.getKey(), entry.getValue());
        }
        Log.d("FacebookSDK." + tag, message);
    }
}
