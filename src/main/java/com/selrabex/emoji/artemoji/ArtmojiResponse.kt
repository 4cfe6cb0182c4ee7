package com.selrabex.emoji.artemoji

import androidx.annotation.Keep

@Keep
data class ArtmojiResponse(
    var data: ArrayList<ArtMainModel>? = ArrayList()
){
    @Keep
    data class ArtMainModel(
        var category_data: ArrayList<CategoryData>? = ArrayList(),
        var category_icon: String? = "",
        var category_name: String? = ""
    ){
        /** The tab header's name, and its icon: the data names the icon only as a string, so no drawable id stands for it (0 shows none). */
        val name: String? get() = category_name
        val icon: Int get() = 0

        @Keep
        data class CategoryData(
            var id: Int? = 0,
            var title: String? = ""

        )
    }
};
