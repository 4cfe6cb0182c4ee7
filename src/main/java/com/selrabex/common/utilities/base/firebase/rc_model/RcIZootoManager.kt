/*
 * Two boolean switches parsed by Gson from snake_case keys; each stays true unless the JSON sets
 * it false.
 */
package com.selrabex.common.utilities.base.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class RcIZootoManager(
    @JsonFieldName("control_izooto")
    val iZootoControl: Boolean = true,

    @JsonFieldName("enable_izooto")
    val iZootoEnable: Boolean = true
)
