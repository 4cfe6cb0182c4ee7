// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class ot {
    public static void HISPj7KHQ7(Object holder, String value) {}
}
