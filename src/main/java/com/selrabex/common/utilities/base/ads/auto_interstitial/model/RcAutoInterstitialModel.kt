/*
 * Holds auto-interstitial settings read through Gson, whose SerializedName (imported as
 * JsonFieldName) is applied with @field: to the backing fields, mapping snake_case JSON keys onto
 * these properties.
 */
package com.selrabex.common.utilities.base.ads.auto_interstitial.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * The counts are strings that default to "0", so numeric use needs parsing; approach defaults to
 * "mix" and isBackTap to false when the key is absent.
 */
@Keep
data class RcAutoInterstitialModel(
    @field:JsonFieldName("approach") var approach: String = "mix",
    @field:JsonFieldName("start_tap_count") var startTapCount: String = "0",
    @field:JsonFieldName("repeat_tap_count") var repeatTapCount: String = "0",
    @field:JsonFieldName("start_time_count") var startTimeCount: String = "0",
    @field:JsonFieldName("repeat_time_count") var repeatTimeCount: String = "0",
    @field:JsonFieldName("is_back_tap") var isBackTap: Boolean = false
)
