/*
 * Describes the JSON body of a details response for one sticker item, which Gson fills through
 * reflection on fields. The wrapper carries a status flag, a message and one Data object holding
 * URLs, counters, flags and two nested lists. Every property has a default, so keys missing from
 * the JSON keep those values.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class ItemEmojiStickerDetailsResponse(
    @field:JsonFieldName("status")
    var status: Boolean? = false,
    @field:JsonFieldName("message")
    var message: String? = "",
    @field:JsonFieldName("data")
    var data: Data? = Data(),
) {
    /**
     * Some Kotlin names differ from their JSON keys: previews fills preview and isGrid fills
     * isEmojiStyleSticker.
     */
    @Keep
    data class Data(
        @field:JsonFieldName("_id")
        var id: String = "",
        @field:JsonFieldName("name")
        var name: String = "",
        @field:JsonFieldName("smallPreview")
        var smallPreview: String = "",
        @field:JsonFieldName("bigPreview")
        var bigPreview: String = "",
        @field:JsonFieldName("stickerZip")
        var stickerZip: String = "",
        @field:JsonFieldName("stickerCount")
        var stickerCount: Int = 0,
        @field:JsonFieldName("userDownload")
        var userDownload: Int = 0,
        @field:JsonFieldName("isHot")
        var isHot: Boolean = false,
        @field:JsonFieldName("isTop")
        var isTop: Boolean = false,
        @field:JsonFieldName("isActive")
        var isActive: Boolean = false,
        @field:JsonFieldName("isPremium")
        var isPremium: Boolean = false,
        @field:JsonFieldName("isLatest")
        var isLatest: Boolean = false,
        @field:JsonFieldName("tags")
        var tags: List<Tags> = emptyList(),
        @field:JsonFieldName("previews")
        var preview: List<Preview> = emptyList(),
        @field:JsonFieldName("isGrid")
        var isEmojiStyleSticker: Boolean = false,

        ) {
        @Keep
        data class Tags(
            @field:JsonFieldName("_id")
            var id: String = "",
            @field:JsonFieldName("name")
            var name: String = "",

            )

        @Keep
        data class Preview(
            @field:JsonFieldName("_id")
            var id: String = "",
            @field:JsonFieldName("name")
            var name: String = "",
            @field:JsonFieldName("url")
            var imageUrl: String = "",
            @field:JsonFieldName("tags")
            var tags: String = "",
        )
    }

}
