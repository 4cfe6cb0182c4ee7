/*
 * Holds one suggestion text, flagged as recent, which defaults to false.
 */
package com.selrabex.emoji.gif.model

import androidx.annotation.Keep

@Keep
data class SearchSuggestionModel(
    val suggestion: String,
    val isRecentWord: Boolean = false,
)
