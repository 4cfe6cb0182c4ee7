// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class qd {
    public static z Wja3o2vx62(qd target, a0 request, g0 response) {
        return null;
    }
}
