// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public class d5 {
    public static void HISPj7KHQ7(d5 target, ImpressionDataListener listener, ImpressionData data) {}
}
