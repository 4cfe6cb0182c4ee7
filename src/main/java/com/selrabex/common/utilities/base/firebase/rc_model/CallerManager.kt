/*
 * Holds three on/off flags parsed by Gson from JSON, with key names fixed by annotation rather
 * than property names.
 */
package com.selrabex.common.utilities.base.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * Keeps the class from renaming by code shrinking, which the annotation-driven Gson parsing relies
 * on.
 */
@Keep
data class CallerManager(
    @JsonFieldName("is_caller_sdk_enable") val isCallerSdkEnable: Boolean = true,
    @JsonFieldName("is_call_end_screen_visible") val isCallEndScreenVisible: Boolean = true,
    @JsonFieldName("open_call_end_screen_on_3_second") val openCallEndScreenOn3Second: Boolean = false
)
