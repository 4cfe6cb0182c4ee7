// Stand-in for the Google Mobile Ads SDK: ads never fill.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * setNativeAd and destroy do nothing, so unlike the SDK no ad gets bound to these views for clicks
 * or impressions; setters only store references.
 */
public final class NativeAdView extends FrameLayout {
    private View headline, body, callToAction, icon, starRating, store, price, advertiser;
    private MediaView media;
    private AdChoicesView adChoices;
    public NativeAdView(Context context) { super(context); }
    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setNativeAd(NativeAd ad) {}
    public void destroy() {}
    public View getHeadlineView() { return headline; }
    public void setHeadlineView(View v) { headline = v; }
    public View getBodyView() { return body; }
    public void setBodyView(View v) { body = v; }
    public View getCallToActionView() { return callToAction; }
    public void setCallToActionView(View v) { callToAction = v; }
    public View getIconView() { return icon; }
    public void setIconView(View v) { icon = v; }
    public View getStarRatingView() { return starRating; }
    public void setStarRatingView(View v) { starRating = v; }
    public View getStoreView() { return store; }
    public void setStoreView(View v) { store = v; }
    public View getPriceView() { return price; }
    public void setPriceView(View v) { price = v; }
    public View getAdvertiserView() { return advertiser; }
    public void setAdvertiserView(View v) { advertiser = v; }
    public MediaView getMediaView() { return media; }
    public void setMediaView(MediaView v) { media = v; }
    public void setAdChoicesView(AdChoicesView v) { adChoices = v; }
}
