/*
 * Wraps a list of font items as one response, with an empty list by default.
 */
package com.selrabex.common.utilities.base.room.db_entities

import androidx.annotation.Keep

@Keep
data class InstaFontResponse(
    var data: List<ItemInstaFont> = emptyList()
)
