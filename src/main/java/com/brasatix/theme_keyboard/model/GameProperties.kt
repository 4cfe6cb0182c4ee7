/*
 * Holds one game record read from JSON by Gson, with each annotation binding a property to its
 * JSON key. Every property is a nullable String, so values such as isActive, isVip or gameRating
 * arrive as text, and a key absent from the JSON leaves its property null. The @field: target puts
 * each annotation on the backing field, where Gson looks for it.
 */
package com.brasatix.theme_keyboard.model

import com.google.gson.annotations.SerializedName

/**
 * Snake_case keys map to camelCase names, such as app_tag to appTag. Renaming a property is
 * harmless, but editing an annotation string breaks parsing of that key.
 */
data class GameProperties(
    @field:SerializedName("_id") var _id: String?,
    @field:SerializedName("gamesid") var gamesid: String?,
    @field:SerializedName("name") var name: String?,
    @field:SerializedName("link") var link: String?,
    @field:SerializedName("userPlay") var userPlay: String?,
    @field:SerializedName("screenOrientation") var screenOrientation: String?,
    @field:SerializedName("app_tag") var appTag: String?,
    @field:SerializedName("isActive") var isActive: String?,
    @field:SerializedName("isTop") var isTop: String?,
    @field:SerializedName("isRecent") var isRecent: String?,
    @field:SerializedName("recentDate") var recentDate: String?,
    @field:SerializedName("smallPreview180") var smallPreview180: String?,
    @field:SerializedName("mediumPreview640") var mediumPreview640: String?,
    @field:SerializedName("bigPreview1080") var bigPreview1080: String?,
    @field:SerializedName("gamezone_load_view") var gamezoneLoadView: String?,
    @field:SerializedName("game_rating") var gameRating: String?,
    @field:SerializedName("game_custom_ad") var gameCustomAd: String?,
    @field:SerializedName("userid") var userid: String?,
    @field:SerializedName("is_vip") var isVip: String?
)
