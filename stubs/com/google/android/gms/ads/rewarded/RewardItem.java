// Stand-in for the Google Mobile Ads SDK: ads never fill.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();
    String getType();
}
