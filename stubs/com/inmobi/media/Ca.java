// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import org.json.JSONObject;

public class Ca {
    public static void a(Ca a, B6 b, JSONObject c) {}
}
