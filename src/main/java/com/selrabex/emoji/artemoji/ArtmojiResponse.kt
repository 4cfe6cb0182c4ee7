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
        @Keep
        data class CategoryData(
            var id: Int? = 0,
            var title: String? = ""

        )
    }
};
