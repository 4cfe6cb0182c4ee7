// Stand-in for the Google Mobile Ads SDK: ads never fill.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private AdapterResponseInfo() {}
    public String getAdSourceName() { return null; }
    public String getAdSourceId() { return null; }
}
