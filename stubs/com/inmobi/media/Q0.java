// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import android.content.Context;
import org.json.JSONObject;

public class Q0 {
    public static void a(Q0 a, Object b, Object c) {}
    public static void a(Q0 a, rc b) {}
    public static void a(Q0 a, JSONObject b) {}
    public static void a(Context a, Q0 b) {}
}
