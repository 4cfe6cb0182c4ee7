/*
 * Gson parses an effect response into status, message and a list of EffectModel entries. There is
 * no @SerializedName here, so JSON keys must match the property names exactly, and @Keep stops R8
 * from renaming them.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep

@Keep
data class EffectResponse (
    var status: Boolean? = false,
    var message: String? = "",
    var data: List<EffectModel>? = listOf()
)
{
    /**
     * Property names such as _id and update_by must match the JSON keys exactly as written.
     */
    @Keep
    data class EffectModel(
        var _id: String? = "",
        var name: String? = "",
        var previewImg: String? = "",
        var file: String? = "",
        var isPremium: Boolean? = false,
        var isActive: Boolean? = false,
        var update_by: String? = "",
        var updatedAt: String? = "",
        var country: List<String>? = listOf(),
        var region: List<Any>? = listOf(),
        var createdBy: String? = "",
        var createdAt: String? = "",
        var isDownloading: Boolean? = false
    )
}
