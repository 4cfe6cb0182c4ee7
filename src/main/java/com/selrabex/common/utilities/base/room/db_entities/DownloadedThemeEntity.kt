/*
 * Holds one downloaded theme's details, with downloadCount stored as text rather than as a number.
 */
package com.selrabex.common.utilities.base.room.db_entities

import androidx.annotation.Keep

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
@Keep
data class DownloadedThemeEntity(
    val themeId: String = "",
    val themeName: String = "",
    val themePath: String = "",
    val themeFolder: String = "",
    val isProTheme: Boolean = false,
    val downloadCount: String = "",
    val isPremiumTheme: Boolean = false,
)
