// Stand-in for the Google Mobile Ads SDK: ads never fill.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Both tag getters always return the unspecified value here, unlike the SDK, where the builder can
 * set them.
 */
public class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE = 1;
    private final List<String> testDeviceIds;
    RequestConfiguration(List<String> ids) { testDeviceIds = ids; }
    public int getTagForChildDirectedTreatment() { return TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED; }
    public int getTagForUnderAgeOfConsent() { return TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED; }

    public static class Builder {
        private final List<String> ids = new ArrayList<>();
        public Builder setTestDeviceIds(List<String> list) { ids.clear(); if (list != null) ids.addAll(list); return this; }
        public RequestConfiguration build() { return new RequestConfiguration(new ArrayList<>(ids)); }
    }
}
