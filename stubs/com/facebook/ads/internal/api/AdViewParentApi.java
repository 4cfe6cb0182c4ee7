// Stand-in for Meta Audience Network: ads never fill.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
