// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import org.json.JSONObject;

public class Pc {
    public static void b(InMobiUnifiedIdInterface a, JSONObject b, Error c) {}
}
