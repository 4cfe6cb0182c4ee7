/*
 * Names the two item kinds of the theme preview list: themes and ads.
 */
package com.selrabex.common.utilities.base.presentation.themes.adapter

import androidx.annotation.Keep

class EKThemePreviewAdapter {

    @Keep
    enum class ViewType {
        THEME_LIST,
        ADS
    }
}
