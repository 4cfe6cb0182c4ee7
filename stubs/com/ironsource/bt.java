// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class bt {
    public static void DxDJysLV5r(ws target) {}
}
