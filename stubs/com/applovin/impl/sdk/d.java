// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.t;

public class d {
    public static void HISPj7KHQ7(d target, a listener, c.a request, t task, b ad, String value) {}
    public interface a {
        void a(b ad, String value);
    }
}
