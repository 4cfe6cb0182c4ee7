package com.selrabex.emoji.gif.model

import androidx.annotation.Keep

/**
 * Search suggestions for a locale.
 */
@Keep data class GifSearchSuggestion(
        val locale: String,
        /**
         * The search suggestion strings.
         */
        val results: List<String>,
        /**
         * Whether these suggestions are recent searches.
         */
        val isRecent: Boolean = false)
