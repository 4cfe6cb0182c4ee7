// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

import android.view.View;

public class w6$a {
    public static void HISPj7KHQ7(w6 target, View first, View second) {}
}
