/*
 * Holds the category list; the list and each entry in it may be null.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep

@Keep
data class ThemeCategoryData(
    var category: List<ThemeCategory?>?
)
