// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import android.content.Context;
import org.json.JSONObject;

public class aa {
    public static void b(JSONObject a) {}
    public static void a(Context a) {}
}
