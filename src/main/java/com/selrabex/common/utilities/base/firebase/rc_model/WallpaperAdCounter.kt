/*
 * Two ad counters parsed by Gson, each 2 when its key is absent; both are mutable.
 */
package com.selrabex.common.utilities.base.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class WallpaperAdCounter(
    @JsonFieldName("startCount")
    var startCount: Int = 2,

    @JsonFieldName("repeatCount")
    var repeatCount: Int = 2
)
