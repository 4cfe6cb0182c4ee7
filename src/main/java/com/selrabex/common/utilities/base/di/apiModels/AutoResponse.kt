/*
 * Holds a response with a status flag, a message and a list of entries, each entry carrying text
 * fields, a country list and three flags; every property is nullable but starts with a non-null
 * default.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep

@Keep
data class AutoResponse(

    var status: Boolean? = false,

    var message: String? = "",

    var data: List<AutoModel>? = emptyList(),
) {

    /**
     * Every property is a var with a default, so an entry can be built with no arguments and
     * changed in place.
     */
    @Keep
    data class AutoModel(
        var _id: String? = "",

        var name: String? = "",

        var previewImg: String? = "",

        var autoZip: String? = "",

        var country: List<String>? = emptyList(),

        var isActive: Boolean? = false,

        var createdBy: String? = "",

        var updatedBy: String? = "",

        var createdAt: String? = "",

        var updatedAt: String? = "",

        var isPremium: Boolean? = false,

        var isDownloading: Boolean? = false,

        var isSelected: Boolean? = false,

    )
}
