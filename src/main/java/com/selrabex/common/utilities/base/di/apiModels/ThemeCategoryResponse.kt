/*
 * A response envelope for ThemeCategoryData; status defaults to false, while data and message
 * default to null.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep

@Keep
data class ThemeCategoryResponse(
    var data: ThemeCategoryData? =null,
    var message: String? =null,
    var status: Boolean? =false
)
