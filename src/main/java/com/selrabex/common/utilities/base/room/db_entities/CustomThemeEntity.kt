/*
 * Room entity for one custom theme's name and file location.
 */
package com.selrabex.common.utilities.base.room.db_entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * themeId is not generated, so callers must supply it; downloadCount is stored as a string.
 */
@Keep
@Entity(tableName = "custom_theme_table")
data class CustomThemeEntity(
    @PrimaryKey(autoGenerate = false) val themeId: String = "",
    val themeName: String = "",
    val themePath: String = "",
    val themeFolder: String = "",
    val downloadCount: String = "",
)
