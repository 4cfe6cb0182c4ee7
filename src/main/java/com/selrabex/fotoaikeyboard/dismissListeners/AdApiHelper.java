/*
 * Static helpers over the Android ad services APIs. Each builder method returns a new, empty
 * builder for ad data, custom audiences, trusted bidding data or join requests. The other methods
 * register a measurement source, set metadata on ad data or do nothing.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.adservices.common.AdData;
import android.adservices.common.AdTechIdentifier;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;
import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public abstract class AdApiHelper {
    /**
     * Builds a new identifier for the facebook.com ad tech domain on each call.
     */
    public static AdTechIdentifier facebookAdTechIdentifier() {
        return AdTechIdentifier.fromString("facebook.com");
    }

    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }

    public static JoinCustomAudienceRequest.Builder newJoinAudienceRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }

    // Intentionally empty.
    public static void noOp() {}

    // Intentionally empty.
    public static void noOpAdData() {}

    /**
     * Passing a null InputEvent makes the measurement API record a view source rather than a click
     * source.
     */
    public static void registerSource(MeasurementManager manager, Uri uri, Executor executor, OutcomeReceiver callback) {
        manager.registerSource(uri, null, executor, callback);
    }

    // Intentionally empty.
    public static void noOpCustomAudience() {}

    // Intentionally empty.
    public static void noOpMeasurement() {}

    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    /**
     * Replaces any metadata already on the builder and returns the same builder, so calls can be
     * chained.
     */
    public static AdData.Builder withNonRealAdMetadata(AdData.Builder builder) {
        return builder.setMetadata("{'isRealAd': false}");
    }
}
