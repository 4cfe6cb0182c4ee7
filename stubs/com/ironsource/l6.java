// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class l6 {
    public static z Wja3o2vx62(l6 target, a0 request, g0 response) {
        return null;
    }
}
