/*
 * Holds one integer setting parsed from JSON, defaulting to 24.
 */
package com.selrabex.common.utilities.base.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class PaywallLifetimePlanManager(
    @JsonFieldName("expire_time") val expireTime: Int = 24
)
