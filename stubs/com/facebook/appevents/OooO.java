// Stand-in for the Facebook SDK: an app event's operational parameters, kept apart from its bundle by type.
// The classification of parameter names is empty; nothing is sent.
package com.facebook.appevents;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class OooO {
    public static final Map<OooOO0, kotlin.Pair<java.util.Set<String>, java.util.Set<String>>> Wja3o2vx62 = Collections.emptyMap();

    public final Map<OooOO0, Map<String, Object>> HISPj7KHQ7_2 = new HashMap<>();

    public void HISPj7KHQ7(OooOO0 type, String key, Object value) {
        Map<String, Object> values = HISPj7KHQ7_2.get(type);
        if (values == null) {
            values = new HashMap<>();
            HISPj7KHQ7_2.put(type, values);
        }
        values.put(key, value);
    }
}
