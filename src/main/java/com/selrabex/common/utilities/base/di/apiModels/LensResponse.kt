/*
 * Models a lens-list API reply: a status flag, a message and a list of nested lens entries. Every
 * field is nullable and has a default value.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep

@Keep
data class LensResponse(
    var status: Boolean? = false,
    var message: String? = "",
    var data: List<LensModel>? = emptyList(),
) {
    /**
     * Of the lens fields, only name, file, updatedAt and isDownloading are var, so only these can
     * change after the object is built.
     */
    @Keep
    data class LensModel(
        val _id: String? = "",
        var name: String? = "",
        var file: String? = "",
        val country: List<String>? = emptyList(),
        val region: List<Any>? = emptyList(),
        val isPremium: Boolean? = false,
        val isActive: Boolean? = false,
        var updatedAt: String? = "",
        val createdAt: String? = "",
        val createdBy: String? = "",
        val updatedBy: String? = "",
        val previewImg: String? = null,
        var isDownloading: Boolean? = false,
    )
}
