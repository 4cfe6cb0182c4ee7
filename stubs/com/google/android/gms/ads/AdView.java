// Stand-in for the Google Mobile Ads SDK: ads never fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener listener;
    public AdView(Context context) { super(context); }
    public void setAdUnitId(String id) { adUnitId = id; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdSize(AdSize size) { adSize = size; }
    public AdSize getAdSize() { return adSize; }
    public void setAdListener(AdListener l) { listener = l; }
    public AdListener getAdListener() { return listener; }
    public void setOnPaidEventListener(OnPaidEventListener l) {}
    public ResponseInfo getResponseInfo() { return null; }
    /**
     * Reports no fill at once, inside this call, while the SDK reports asynchronously after the
     * call returns.
     */
    public void loadAd(AdRequest request) { if (listener != null) listener.onAdFailedToLoad(LoadAdError.noFill()); }
    public void pause() {}
    public void resume() {}
    public void destroy() {}
}
