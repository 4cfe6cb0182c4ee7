/*
 * Models the JSON reply for one sticker pack for Gson: status and message wrap the pack, whose own
 * "data" array holds its sub-packs, so the key "data" maps to stickerPack outside and
 * stickerPackList inside.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * All parameters have defaults, so Gson can use the generated no-argument constructor and missing
 * keys keep these values; an explicit JSON null still sets null.
 */
@Keep
data class StickerSubPackResponse(
    @JsonFieldName("status")
    var status: Boolean? = false,
    @JsonFieldName("message")
    var message: String? = "",
    @JsonFieldName("data")
    val stickerPack: StickerPack? = StickerPack()
) {
    @Keep
    data class StickerPack(
        @JsonFieldName("_id")
        var id: String? = "",
        @JsonFieldName("name")
        var name: String? = "",
        @JsonFieldName("preview")
        var preview: String? = "",
        @JsonFieldName("createdAt")
        var createdAt: String? = "",
        @JsonFieldName("data")
        var stickerPackList: List<StickerPackList>? = listOf()
    ) {
        /**
         * Gson fills country and region with untyped values, numbers as Double, so readers must
         * cast each element.
         */
        @Keep
        data class StickerPackList(
            @JsonFieldName("_id")
            var id: String? = "",
            @JsonFieldName("country")
            var country: List<Any>? = listOf(),
            @JsonFieldName("gender")
            var gender: String? = "",
            @JsonFieldName("isActive")
            var isActive: Boolean? = false,
            @JsonFieldName("name")
            var name: String? = "",
            @JsonFieldName("packId")
            var packId: String? = "",
            @JsonFieldName("preview")
            var preview: String? = "",
            @JsonFieldName("priority")
            var priority: Int? = 0,
            @JsonFieldName("region")
            var region: List<Any>? = listOf(),
            @JsonFieldName("thumbnail")
            var thumbnail: String? = "",
            @JsonFieldName("totalLike")
            var totalLike: Int? = 0
        )
    }
}
