// Stand-in for the Adapty SDK: activation does nothing and no access is ever granted.
package com.adapty;

import android.content.Context;
import com.adapty.models.AdaptyConfig;

public final class Adapty {
    public static void activate(Context context, AdaptyConfig config) {
    }
}
