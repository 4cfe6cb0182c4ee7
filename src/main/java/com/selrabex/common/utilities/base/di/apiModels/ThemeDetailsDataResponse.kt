/*
 * Holds one theme record that Gson deserializes, with each property bound to its JSON key through
 * the aliased SerializedName annotation, and works out one display tag from its flags. The two tag
 * methods test isLatest before isHot, so their drawable and text always name the same tag. Keep
 * stops code shrinking from removing or renaming the class and its methods.
 */
package com.selrabex.common.utilities.base.di.apiModels

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.Keep

import com.facebook.appevents.ResourceUtils
import com.google.gson.annotations.SerializedName as JsonField
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a key
 * missing from the JSON keeps its default here.
 */
@Keep
data class ThemeDetailsDataResponse(
    @JsonField("_id") var id: String? = "",
    @JsonField("name") var name: String? = "",
    @JsonField("smallImg") var smallImg: String? = "",
    @JsonField("bigImg") var bigImg: String? = "",
    @JsonField("lockThumb") var lockThumb: String? = "",
    @JsonField("lockPreview") var lockPreview: String? = "",
    @JsonField("homeThumb") var homeThumb: String? = "",
    @JsonField("homePreview") var homePreview: String? = "",
    @JsonField("instafontPreview") var instafontPreview: String? = "",
    @JsonField("mainThumb") var mainThumb: String? = "",
    @JsonField("keyboardPreview") var keyboardPreview: String? = "",
    @JsonField("fontFile") var fontFile: String? = "",
    @JsonField("fontName") var fontName: String? = "",
    @JsonField("themeZip") var themeZip: String? = "",
    @JsonField("userDownload") var userDownload: String? = "0",
    @JsonField("category") var category: List<ThemeDetailsCategoryResponse>? = null,
    @JsonField("wallpaper") var wallpaper: List<Wallpaper>? = null,
    @JsonField("tag") var tag: List<ThemeDetailsTagResponse>? = null,
    @JsonField("hashtag") var hashtag: List<ThemeDetailsHashtagResponse>? = null,
    @JsonField("color") var color: List<ThemeDetailsColorResponse>? = null,
    @JsonField("isLatest") var isLatest: Boolean? = false,
    @JsonField("isPremium") var isPremium: Boolean? = false,
    @JsonField("isHot") var isHot: Boolean? = false,
    @JsonField("isTop") var isTop: Boolean? = false,
    @JsonField("isFreeDailyPaid") var isFreeDailyPaid: Boolean? = false,
    @JsonField("isActive") var isActive: Boolean? = false,
    @JsonField("isLike") var isLike: Boolean? = false,
    @JsonField("isCrushOn") var isCrushOn: Boolean? = false,
    @JsonField("isBigFan") var isBigFan: Boolean? = false,
    @JsonField("isIWant") var isIWant: Boolean? = false,
    @JsonField("likeCount") var likeCount: Int? = 0,
    @JsonField("crushOnCount") var crushOnCount: Int? = 0,
    @JsonField("bigFanCount") var bigFanCount: Int? = 0,
    @JsonField("iWantCount") var iWantCount: Int? = 0,
    @JsonField("isComment") var isCommented: Boolean? = false,
    @JsonField("commentCount") var commentCount: Int? = 0
) {
    @Keep
    fun getThemeTagDrawable(mContext: Context): Drawable? {
        // The flags are nullable, so comparing with == true makes null behave like false. For
        // example, isLatest = null with isHot = true gives the hot tag.
        return when {
            isLatest == true -> ResourceUtils.getDrawable(R.drawable.ic_new_tag, mContext)
            isHot == true -> ResourceUtils.getDrawable(R.drawable.ic_hot_tag, mContext)
            else -> null
        }
    }

    @Keep
    fun getThemeTagText(mContext: Context): String? {
        // The checks run in the same order as the drawable lookup, so a theme with both flags set
        // gets the "new" text, matching its icon.
        return when {
            isLatest == true -> ResourceUtils.getString(R.string.tag_new, mContext)
            isHot == true -> ResourceUtils.getString(R.string.tag_hot, mContext)
            else -> null
        }
    }
}
