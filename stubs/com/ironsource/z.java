// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

public class z {
    public static void Wja3o2vx62(z target, AdapterErrorType type, int code, String message) {}
    public static void DxDJysLV5r(z target, int code, String message) {}
}
