// Stand-in for the Google Mobile Ads SDK: ads never fill.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final int ERROR_CODE_NO_FILL = 3;
    AdRequest() {}

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}
