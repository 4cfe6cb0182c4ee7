/*
 * Banner settings read by Gson from JSON: a feature switch, an interval in hours between banners
 * (24 unless set), a close-redirect flag and a list of banner entries. Each nested object in the
 * list becomes one Rc24HourBannerManager.
 */
package com.selrabex.common.utilities.base.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class RcHourlyBannerManager(
    @JsonFieldName("isFunctionalityEnabled")
    val isFunctionalityEnabled: Boolean = true,
    @JsonFieldName("nextBannerShowInHour")
    val nextBannerInHour: Int = 24,
    @JsonFieldName("bannersData")
    val bannersData: List<Rc24HourBannerManager> = emptyList(),
    @JsonFieldName("redirectInHomeOnClose")
    val redirectInHomeOnClose: Boolean = false
) {
    /**
     * Every field is a String, isInternalRedirect included, and each defaults to empty.
     */
    @Keep
    data class Rc24HourBannerManager(
        @JsonFieldName("bannerPreview")
        val bannerPreview: String = "",
        @JsonFieldName("isInternalRedirect")
        val isInternalRedirect: String = "",
        @JsonFieldName("internalExternalValue")
        val internalExternalValue: String = "",
        @JsonFieldName("id")
        val id: String = ""
    )
}
