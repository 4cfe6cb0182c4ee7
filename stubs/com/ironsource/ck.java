// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

import android.content.Context;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

public class ck {
    public static void HISPj7KHQ7(ps target, InitListener listener) {}
    public static void eyd3OXAZgV(InitRequest request, Context context, InitListener listener) {}
}
