// Stand-in for the Google Mobile Ads SDK: ads never fill.
package com.google.android.gms.ads.nativead;

/**
 * setAdChoicesPlacement is ignored; built options hold nothing.
 */
public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;
    public static final int ADCHOICES_BOTTOM_LEFT = 3;
    private NativeAdOptions() {}

    public static final class Builder {
        public Builder setAdChoicesPlacement(int placement) { return this; }
        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}
