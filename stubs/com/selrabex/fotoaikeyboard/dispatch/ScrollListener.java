// Stand-in for Custom Tabs' engagement callback (CustomTabsCallback.onGreatestScrollPercentageIncreased, from
// androidx.browser 1.6; the build has 1.3), which dispatch.DispatchTask kind 0 hands on to.
package com.selrabex.fotoaikeyboard.dispatch;

import android.os.Bundle;

public interface ScrollListener {
    void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras);
}
