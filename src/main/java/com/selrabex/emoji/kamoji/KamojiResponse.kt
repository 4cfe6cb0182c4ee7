/*
 * Groups kamoji by category, each with an icon, a name and titled entries.
 */
package com.selrabex.emoji.kamoji

import androidx.annotation.Keep

@Keep
data class KamojiResponse(
    var data: ArrayList<KamojiModel?>? = ArrayList(),
) {
    /**
     * category_data itself is non-null, unlike the outer data list, but its items may be null.
     */
    @Keep
    data class KamojiModel(
        var category_data: ArrayList<CategoryData?> = ArrayList(),
        var category_icon: String? = "",
        var category_name: String? = ""
    ) {

        @Keep
        data class CategoryData(
            var title: String? = "",
            var viewHeight: Int = 0,
        )
    }
}
