// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class v5 {
    public static l6 HISPj7KHQ7(v5 target, boolean value) {
        return null;
    }
}
