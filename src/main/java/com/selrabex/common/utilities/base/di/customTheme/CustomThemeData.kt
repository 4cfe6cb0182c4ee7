/*
 * Holds one theme entry as parsed from JSON by Gson, with each property bound to its JSON key
 * through the aliased SerializedName annotation, so keys such as "_id", "pkg_name" and
 * "created_by" map onto camel-case names. None of the properties has a default, and all are
 * nullable, so the code using this class must handle null for any of them. Dates stay raw strings,
 * and region's element type depends on what the JSON holds. Serializable lets instances go through
 * Java serialization.
 */
package com.selrabex.common.utilities.base.di.customTheme

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

/**
 * Keep stops shrinking from stripping or renaming this class, which Gson fills reflectively.
 */
@Keep
data class CustomThemeData(
    @JsonFieldName("bigPreview")
    var bigPreview: String?,
    @JsonFieldName("country")
    var country: List<String>?,
    @JsonFieldName("createdAt")
    var createdAt: String?,
    @JsonFieldName("created_by")
    var createdBy: String?,
    @JsonFieldName("_id")
    var id: String?,
    @JsonFieldName("isActive")
    var isActive: Boolean?,
    @JsonFieldName("isAnimated")
    var isAnimated: Boolean?,
    @JsonFieldName("isHot")
    var isHot: Boolean?,
    @JsonFieldName("isLatest")
    var isLatest: Boolean?,
    @JsonFieldName("isLiveToday")
    var isLiveToday: Boolean?,
    @JsonFieldName("isPremium")
    var isPremium: Boolean?,
    @JsonFieldName("isTop")
    var isTop: Boolean?,
    @JsonFieldName("name")
    var name: String?,
    @JsonFieldName("pkg_name")
    var pkgName: String?,
    @JsonFieldName("region")
    var region: List<Any>?,
    @JsonFieldName("showEndDate")
    var showEndDate: String?,
    @JsonFieldName("showStartDate")
    var showStartDate: String?,
    @JsonFieldName("smallPreview")
    var smallPreview: String?,
    @JsonFieldName("themeCategory")
    var themeCategory: List<String>?,
    @JsonFieldName("themeTag")
    var themeTag: List<String>?,
    @JsonFieldName("themeZip")
    var themeZip: String?,
    @JsonFieldName("update_by")
    var updateBy: String?,
    @JsonFieldName("updatedAt")
    var updatedAt: String?,
    @JsonFieldName("userHit")
    var userHit: String?
) : Serializable
