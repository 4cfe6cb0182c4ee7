// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import android.content.Context;
import com.inmobi.commons.core.configs.AdConfig;

public class Cd {
    public static void a(AdConfig.WebAssetCacheConfig a, Cd b, Context c) {}
}
