/*
 * Models a status-and-message envelope around a list of font entries that carry preview and file
 * references, flags, audit fields and countries; every property is mutable and has a default.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep

@Keep
data class FontResponse(
    var status: Boolean? = false,
    var message: String? = "",
    var data: List<FontModel>? = emptyList()
) {
    /**
     * Only isFontDownloaded is non-nullable, so it always holds true or false.
     */
    @Keep
    data class FontModel(
        var _id: String? = "",
        var name: String? = "",
        var previewImg: String? = "",
        var bigPreviewImg: String? = "",
        var fontFile: String? = "",
        var isPremium: Boolean? = false,
        var isActive: Boolean? = false,
        var updateBy: String? = "",
        var updatedAt: String? = "",
        var createdAt: String? = "",
        var createdBy: String? = "",
        var isDownloading: Boolean? = false,
        var isFontDownloaded: Boolean = false,
        var country: List<String>? = emptyList(),
    )
}
