/*
 * Models a sound list reply: a status, a message, and SoundModel entries with zip and preview
 * references, country and region lists, timestamps and flags.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep

@Keep
data class SoundResponse(
    var status: Boolean? = false,
    var message: String? = "",
    var data: List<SoundModel>? = listOf()
) {
    @Keep
    data class SoundModel(
        var _id: String? = "",
        var name: String? = "",
        var isActive: Boolean? = false,
        var soundZip: String? = "",
        var country: List<String>? = listOf(),
        var region: List<Any?>? = listOf(),
        var createdAt: String? = "",
        var updatedAt: String? = "",
        var createdBy: String? = "",
        val updatedBy: String? = "",
        var previewSound: String? = "",
        var isDownloading: Boolean? = false,
        var isPremium: Boolean? = false

    )
}
