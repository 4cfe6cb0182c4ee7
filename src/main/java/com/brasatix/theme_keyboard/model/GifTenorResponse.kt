/*
 * Holds one page of Tenor GIF results; each result reaches its small GIF link through
 * media_formats, then tinygif, then url.
 */
package com.brasatix.theme_keyboard.model

import androidx.annotation.Keep

@Keep
data class GifTenorResponse(
    var results: List<TenorGifModel>? = listOf(),
    var next: String? = ""
) {
    /**
     * Keep stops shrinking from renaming these fields, whose names such as media_formats are
     * matched to the JSON keys directly.
     */
    @Keep
    data class TenorGifModel(
        var id: String? = "",
        var title: String? = "",
        var media_formats: MediaFormats? = MediaFormats()
    ) {
        @Keep
        data class MediaFormats(var tinygif: Tinygif? = Tinygif()) {
            @Keep
            data class Tinygif(var url: String? = "")
        }
    }
}
