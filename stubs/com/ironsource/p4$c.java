// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class p4$c {
    public static void HISPj7KHQ7(p4 target, String value, p4.d listener) {}
}
