/*
 * Models a GIF search response: a list of results, each with an id, a title and a tinygif URL
 * under media formats, plus a next string.
 */
package com.selrabex.emoji.gif.model

import androidx.annotation.Keep

@Keep
data class GifTenorResponse(
    var results: List<TenorGifModel>? = emptyList(),
    var next: String? = ""
) {

    @Keep
    data class TenorGifModel(
        var id: String? = "",
        var title: String? = "",
        var media_formats: MediaFormats? = MediaFormats(),
    ) {

        /**
         * Each nested default builds a fresh instance, so the path to the URL starts non-null
         * unless data sets it to null.
         */
        @Keep
        data class MediaFormats(
            var tinygif: Tinygif? = Tinygif(),
        ) {

            @Keep
            data class Tinygif(
                var url: String? = "",
            )
        }
    }
}
