// Stand-in for the Five ad SDK: ads never fill.
package com.five_corp.ad.internal.adselector;

public interface b {
    void a(Object request);
}
