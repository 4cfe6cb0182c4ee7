/*
 * Models a Tenor GIF category reply: a locale plus tags.
 */
package com.brasatix.theme_keyboard.model

import androidx.annotation.Keep

@Keep
data class GifTenorCategoryResponse(
    var locale: String? = null,
    val tags: List<TenorTag>? = null
) {
    @Keep
    data class TenorTag(
        var searchterm: String? = null,
        val path: String? = null,
        val image: String? = null,
        val name: String? = null
    )
}
