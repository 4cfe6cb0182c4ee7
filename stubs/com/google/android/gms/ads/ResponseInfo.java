// Stand-in for the Google Mobile Ads SDK: ads never fill.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {}
    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return null; }
}
