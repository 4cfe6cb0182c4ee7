// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.ad.b;

public class c {
    public interface c_2 {
        void a(b ad);
    }
    public static class a {}
}
