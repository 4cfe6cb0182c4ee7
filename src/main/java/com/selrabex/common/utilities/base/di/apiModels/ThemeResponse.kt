/*
 * Maps a paged theme listing, returned as JSON, into Kotlin objects through Gson field names, with
 * entries split into a regular list and an exclusive list. Each Data entry carries image and file
 * addresses, a rating, label lists and flags. Its helper methods turn the premium, latest and hot
 * flags into event text, badge text or a badge drawable. AdContent lets an entry keep ad-slot
 * state (requested, loaded, failed), which getNeedToLoadAd reads to decide whether a load is still
 * due.
 */
package com.selrabex.common.utilities.base.di.apiModels

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.facebook.appevents.ResourceUtils
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.google.gson.annotations.SerializedName as JsonFieldName
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Keys missing from the JSON keep these defaults, but an explicit JSON null still replaces them,
 * so callers must null-check each field.
 */
@Keep
data class ThemeResponse(
    @JsonFieldName(value = "status") var status: Boolean? = false,
    @JsonFieldName(value = "message") var message: String? = "",
    @JsonFieldName(value = "data") var data: List<Data>? = null,
    @JsonFieldName(value = "exclusive") var exclusive: List<Data>? = null,
    @JsonFieldName(value = "page") var page: Int? = 0,
    @JsonFieldName(value= "perPage") var perPage: Int? = 0,
    @JsonFieldName(value = "totalPage") var totalPage: Int? = 0
) {

    @Keep
    data class Data(
        @JsonFieldName(value ="_id")  var id: String? = "",
        @JsonFieldName(value ="name") var name: String? = "",
        @JsonFieldName(value ="smallImg") var smallImg: String? = "",
        @JsonFieldName(value ="bigImg") var bigImg: String? = "",
        @JsonFieldName(value ="previewImg") var previewImg: String? = "",
        @JsonFieldName(value ="lockThumb") var lockThumb: String? = "",
        @JsonFieldName(value ="lockPreview") var lockPreview: String? = "",
        @JsonFieldName(value ="homeThumb") var homeThumb: String? = "",
        @JsonFieldName(value ="homePreview") var homePreview: String? = "",
        @JsonFieldName(value ="instafontPreview") var instafontPreview: String? = "",
        @JsonFieldName(value ="mainThumb") var mainThumb: String? = "",
        @JsonFieldName(value ="keyboardPreview") var keyboardPreview: String? = "",
        @JsonFieldName(value ="fontFile") var fontFile: String? = "",
        @JsonFieldName(value ="fontName") var fontName: String? = "",
        @JsonFieldName(value ="themeZip") var themeZip: String? = "",
        @JsonFieldName(value ="rating") var rating: Double? = 0.0,
        @JsonFieldName(value ="userDownload") var userDownload: String? = "",
        @JsonFieldName(value ="category") var category: List<CategoryData>? = null,
        @JsonFieldName(value ="tag") var tag: List<TagsData>? = null,
        @JsonFieldName(value ="hashtag") var hashtag: List<HashTagsData>? = null,
        @JsonFieldName(value ="color") var color: List<ColorsData>? = null,
        @JsonFieldName(value ="isLatest") var isLatest: Boolean? = false,
        @JsonFieldName(value ="isPremium") var isPremium: Boolean? = false,
        @JsonFieldName(value ="isHot") var isHot: Boolean? = false,
        @JsonFieldName(value ="isTop") var isTop: Boolean? = false,
        @JsonFieldName(value ="isFreeDailyPaid") var isFreeDailyPaid: Boolean? = false,
        @JsonFieldName(value ="isActive") var isActive: Boolean? = false,
        @JsonFieldName(value = "adContent") var adContent: AdContent? = null,
    ) {
        // TagsData, CategoryData, HashTagsData and ColorsData share the same id, name and isActive
        // shape, but each list in Data deserializes into its own type.
        @Keep
        data class TagsData(
            @JsonFieldName(value ="_id") var id: String? = "",
            @JsonFieldName(value ="name") var name: String? = "",
            @JsonFieldName(value ="isActive") var isActive: Boolean? = false
        )

        @Keep
        data class CategoryData(
            @JsonFieldName(value ="_id") var id: String? = "",
            @JsonFieldName(value ="name") var name: String? = "",
            @JsonFieldName(value ="isActive") var isActive: Boolean? = false
        )

        @Keep
        data class HashTagsData(
            @JsonFieldName(value ="_id") var id: String? = "",
            @JsonFieldName(value ="name") var name: String? = "",
            @JsonFieldName(value ="isActive") var isActive: Boolean? = false
        )

        @Keep
        data class ColorsData(
            @JsonFieldName(value ="_id") var id: String? = "",
            @JsonFieldName(value ="name") var name: String? = "",
            @JsonFieldName(value ="isActive") var isActive: Boolean? = false
        )

        // A null isPremium is not equal to true, so an entry with no premium flag gets the simple
        // string.
        @Keep
        fun getEventPremiumFullTag(mContext: Context) : String =
            if (isPremium == true) mContext.getString(R.string.premium)
            else mContext.getString(R.string.simple)

        // Short form of the same choice as getEventPremiumFullTag, with the same null rule.
        @Keep
        fun getEventPremiumTag(mContext: Context) : String =
            if (isPremium == true) mContext.getString(R.string.p_)
            else mContext.getString(R.string.s_)

        @Keep
        fun getThemeTagText(mContext: Context) : String? {
            /**
             * isLatest is checked first, so an entry with both isLatest and isHot true gets
             * tag_new. With neither flag true, or both null, the result is null.
             */
            return when {
                isLatest == true -> ResourceUtils.getString(R.string.tag_new, mContext)
                isHot == true -> ResourceUtils.getString(R.string.tag_hot, mContext)
                else -> null
            }
        }

        @Keep
        fun getThemeTagDrawable(mContext: Context) : Drawable? {
            // Uses the same order as getThemeTagText, so the badge text and drawable always agree:
            // latest beats hot, and otherwise the result is null.
            return when {
                isLatest == true -> ResourceUtils.getDrawable(R.drawable.ic_new_tag, mContext)
                isHot == true ->  ResourceUtils.getDrawable(R.drawable.ic_hot_tag, mContext)
                else -> null
            }
        }
    }

    /**
     * Unlike Data, these flags are non-null and adsData defaults to a fresh AdDataModel, so ad
     * state is readable without null checks.
     */
    @Keep
    data class AdContent(
        /**
         * if ad gor requested or not.
         */
        @JsonFieldName(value = "isAdRequested")
        var isAdRequested: Boolean = false,
        /**
         * if ad got load or not.
         */
        @JsonFieldName(value = "isAdGotLoaded")
        var isAdGotLoaded: Boolean = false,
        /**
         * if ad got failed to load or not.
         */
        @JsonFieldName(value = "isAdGotFailed")
        var isAdGotFailed: Boolean = false,
        /**
         * stored data of ad model.
         */
        @JsonFieldName(value = "adsData")
        var adsData: AdDataModel = AdDataModel(),
    ) {
        /**
         * Returns true only while neither isAdRequested nor isAdGotLoaded is set. isAdGotFailed is
         * not read, so requested false and loaded false gives true, while requested true and
         * failed true gives false.
         */
        fun getNeedToLoadAd(): Boolean {
            return !isAdRequested && !isAdGotLoaded
        }
    }
}
