// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class an {
    public static void HISPj7KHQ7(an target, String value) {}
}
