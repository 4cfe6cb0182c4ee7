/*
 * App update settings parsed by Gson from snake_case JSON keys; a missing key keeps its default,
 * such as version code 0.
 */
package com.selrabex.common.utilities.base.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class RcAppUpdateModel(
    @JsonFieldName("is_forcefully_updated_enabled")
    val isForcefullyUpdatedEnabled: Boolean = true,
    @JsonFieldName("is_update_enabled")
    val isUpdateEnabled: Boolean = true,
    @JsonFieldName("app_version_code")
    val appVersionCode: Int = 0
)
