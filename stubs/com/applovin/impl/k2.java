// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

public class k2 {
    public interface a {
        void a(d2 request, j2 response);
    }
}
