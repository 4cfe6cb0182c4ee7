// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkInitializationConfiguration {
    /**
     * Key and context are ignored; AppLovin keeps both.
     */
    public static Builder builder(String sdkKey, Context context) {
        return new Builder();
    }
    public static class Builder {
        public Builder setMediationProvider(String provider) {
            return this;
        }
        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration();
        }
    }
}
