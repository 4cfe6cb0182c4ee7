// Stand-in for the Google Mobile Ads SDK: ads never fill.
package com.google.android.gms.ads;

public interface OnAdInspectorClosedListener {
    void onAdInspectorClosed(AdInspectorError error);
}
