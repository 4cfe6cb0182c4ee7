// Stand-in for the Adapty SDK: its activation settings.
package com.adapty.models;

public final class AdaptyConfig {
    public static final class Builder {
        public Builder(String apiKey) {
        }

        public Builder withObserverMode(boolean observerMode) {
            return this;
        }

        public Builder withIpAddressCollectionDisabled(boolean disabled) {
            return this;
        }

        /**
         * Drops the key and every setting, unlike Adapty's builder.
         */
        public AdaptyConfig build() {
            return new AdaptyConfig();
        }
    }
}
