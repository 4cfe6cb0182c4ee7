/*
 * Title and subtitle pair whose mutable isExpanded flag starts false.
 */
package com.selrabex.emojikeyboard.model

import androidx.annotation.Keep

@Keep
data class FaqItem(
    val title: String,
    val subtitle: String,
    var isExpanded: Boolean = false
)
