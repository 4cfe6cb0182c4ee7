/*
 * Wraps a theme-detail API reply: nullable data payload, message and status flag.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep

@Keep
data class ProThemeDetailResponse(
    val data: ProThemeDetailsDataResponse? = null,
    val message: String? = null,
    val status: Boolean? = null
)
