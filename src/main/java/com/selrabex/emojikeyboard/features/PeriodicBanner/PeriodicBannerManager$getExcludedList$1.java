/*
 * Gson TypeToken subclass whose generic superclass records a List of Rc24HourBannerManager, so the
 * element type survives erasure during deserialization.
 */
package com.selrabex.emojikeyboard.features.PeriodicBanner;

import com.google.gson.reflect.TypeToken;
import com.selrabex.common.utilities.base.firebase.rc_model.RcHourlyBannerManager;

import java.util.List;

public final class PeriodicBannerManager$getExcludedList$1
        extends TypeToken<List<? extends RcHourlyBannerManager.Rc24HourBannerManager>> {
}
