// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class ci {
    public static void HISPj7KHQ7(ci target, b item, android.view.View view) {}
    public static class b {}
}
