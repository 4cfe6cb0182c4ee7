/*
 * Room row of the downloaded_themes table, keyed by the theme id string, describing one saved
 * theme.
 */
package com.selrabex.common.utilities.base.room.db_entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "downloaded_themes")
@Keep
data class SavedThemeEntity(
    @PrimaryKey @ColumnInfo(name = "theme_id") val themeId: String = "",
    @ColumnInfo(name = "theme_name") val themeName: String = "",
    @ColumnInfo(name = "theme_url") val themePath: String = "",
    @ColumnInfo(name = "theme_zip") val themeFolder: String = "",
    @ColumnInfo(name = "download_count") val downloadCount: String = "",
    @ColumnInfo(name = "isPremiumTheme") val isPremiumTheme: Boolean? = false,
)
