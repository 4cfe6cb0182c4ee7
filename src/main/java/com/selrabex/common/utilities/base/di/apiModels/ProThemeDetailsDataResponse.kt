/*
 * Holds one theme's details as nullable fields: image and preview strings, zip and font file,
 * flags, a download count and audit fields. Only smallImg and bigImg are mutable and default to
 * empty strings instead of null.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep

@Keep
data class ProThemeDetailsDataResponse(
    val themeZip: String? = null,
    val updatedBy: String? = null,
    var smallImg: String? = "",
    var bigImg: String? = "",
    val instafontPreview: String? = null,
    val isActive: Boolean? = null,
    val fontFile: String? = null,
    val createdAt: String? = null,
    val keyboardPreview: String? = null,
    val fontName: String? = null,
    val lockPreview: String? = null,
    val mainThumb: String? = null,
    val homePreview: String? = null,
    val createdBy: String? = null,
    val homeThumb: String? = null,
    val isTop: Boolean? = null,
    val name: String? = null,
    val lockThumb: String? = null,
    val id: String? = null,
    val userDownload: Int? = null,
    val isPremium: Boolean? = null,
    val updatedAt: String? = null
)
