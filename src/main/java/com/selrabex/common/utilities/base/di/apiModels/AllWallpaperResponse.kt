/*
 * Gson-mapped model of a paged wallpaper list response: paging counters, message and status wrap a
 * nested payload holding category and wallpaper lists. Every property is nullable and has a
 * default, so Kotlin generates a no-argument constructor and Gson keeps these defaults for keys
 * missing from the JSON, while an explicit JSON null still leaves null.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * Keep stops code shrinking from removing or renaming this class, which reflection-based
 * deserialization relies on.
 */
@Keep
data class AllWallpaperResponse(

    @JsonFieldName("currentPage")
    var currentPage: Int? = 1,
    @JsonFieldName("data")
    var data: WallpaperAndCategory? = WallpaperAndCategory(),
    @JsonFieldName("message")
    var message: String? = "",
    @JsonFieldName("perPage")
    var perPage: Int? = 0,
    @JsonFieldName("status")
    var status: Boolean? = false,
    @JsonFieldName("totalPage")
    var totalPage: Int? = 1
) {
    /**
     * Payload under the "data" key; either list may still be null if the server sends null.
     */
    @Keep
    data class WallpaperAndCategory(
        @JsonFieldName("category")
        var category: List<Category>? = emptyList(),
        @JsonFieldName("wallpapers")
        var wallpapers: List<Wallpaper>? = arrayListOf()
    ) {
        /**
         * The JSON key "category" fills tagCategory, and "_id" fills id.
         */
        @Keep
        data class Category(
            @JsonFieldName("_id")
            var id: String? = "",
            @JsonFieldName("category")
            var tagCategory: String? = ""
        )

        /**
         * Timestamps and preview fields stay raw strings; no date parsing or URL checks happen
         * here.
         */
        @Keep
        data class Wallpaper(
            @JsonFieldName("categoryId")
            var categoryId: String? = "",
            @JsonFieldName("createdAt")
            var createdAt: String? = "",
            @JsonFieldName("hitCount")
            var hitCount: Int? = 0,
            @JsonFieldName("_id")
            var id: String? = "",
            @JsonFieldName("isActive")
            var isActive: Boolean? = false,
            @JsonFieldName("isHot")
            var isHot: Boolean? = false,
            @JsonFieldName("isLatest")
            var isLatest: Boolean? = false,
            @JsonFieldName("isPremium")
            var isPremium: Boolean? = false,
            @JsonFieldName("isTop")
            var isTop: Boolean? = false,
            @JsonFieldName("name")
            var name: String? = "",
            @JsonFieldName("priority")
            var priority: Int? = 0,
            @JsonFieldName("tag")
            var tag: List<String>? = emptyList(),
            @JsonFieldName("updatedAt")
            var updatedAt: String? = "",
            @JsonFieldName("wallPaperBigPreview")
            var wallPaperBigPreview: String? = "",
            @JsonFieldName("wallPaperSmallPreview")
            var wallPaperSmallPreview: String? = ""
        )
    }
}
