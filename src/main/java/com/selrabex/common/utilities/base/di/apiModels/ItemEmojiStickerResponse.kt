/*
 * Maps a paged JSON response through Gson: a status flag, a message, page counters and a list of
 * items, each of which can carry an ad slot with its own load-state flags. Every constructor
 * parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps these
 * defaults for keys missing from the JSON.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class ItemEmojiStickerResponse(
    @JsonFieldName("status")
    var status: Boolean? = false,
    @JsonFieldName("message")
    var message: String? = "",
    @JsonFieldName("data")
    var data: List<Data>? = emptyList(),
    @JsonFieldName("page")
    var page: Int = 1,
    @JsonFieldName("perPage")
    var perPage: Int = 10,
    @JsonFieldName("totalPage")
    var totalPage: Int = 1
) {
    /**
     * Nullable fields accept explicit JSON nulls, which replace the default values.
     */
    @Keep
    data class Data(
        @JsonFieldName("_id")
        var id: String? = "",
        @JsonFieldName("name")
        var name: String? = "",
        @JsonFieldName("smallPreview")
        var smallPreview: String? = "",
        @JsonFieldName("bigPreview")
        var bigPreview: String? = "",
        @JsonFieldName("stickerZip")
        var stickerZip: String? = "",
        @JsonFieldName("stickerCount")
        var count: Int? = 0,
        @JsonFieldName("isHot")
        var isHot: Boolean? = false,
        @JsonFieldName("isTop")
        var isTop: Boolean? = false,
        @JsonFieldName("isActive")
        var isActive: Boolean? = false,
        @JsonFieldName("isPremium")
        var isPremium: Boolean? = false,
        @JsonFieldName("isLatest")
        var isLatest: Boolean? = false,
        @JsonFieldName("tags")
        var tags: List<String>? = emptyList(),
        @JsonFieldName("country")
        var country: List<String>? = emptyList(),
        @JsonFieldName("region")
        var region: List<Any>? = emptyList(),
        @JsonFieldName("isDownloaded")
        var isDownloaded: Boolean = false,
        @JsonFieldName("adContent")
        var adContent: AdContent? = null
    )

    @Keep
    data class AdContent(
        @JsonFieldName("isAdRequested")
        var isAdRequested: Boolean = false,
        @JsonFieldName("isAdGotLoaded")
        var isAdGotLoaded: Boolean = false,
        @JsonFieldName("isAdGotFailed")
        var isAdGotFailed: Boolean = false,
        @JsonFieldName("adsData")
        var adsData: AdDataModel = AdDataModel()
    ) {
        // True only when no request was made and nothing has loaded. For example, requested=false
        // and loaded=false gives true, and requested=true gives false. isAdGotFailed plays no part
        // in the check.
        val needToLoadAd: Boolean
            get() = !isAdRequested && !isAdGotLoaded
    }
}
