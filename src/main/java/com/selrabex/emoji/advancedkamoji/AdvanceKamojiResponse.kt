/*
 * Models a parsed kamoji response as a list of pages, each holding categories with an icon and
 * name, whose entries carry titled items plus view state for selection, height and background.
 * getBackColor reads and writes the shared KamojiBackgrounds.counter, so colors depend on the
 * order positions are requested.
 */
package com.selrabex.emoji.advancedkamoji

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.interaction.KamojiBackgrounds

@Keep
class AdvanceKamojiResponse :  ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel>(){
    @Keep
    data class AdvanceKamojiResponseModel(
        var data : ArrayList<AdvanceKamojiMainModel> = arrayListOf()
    )
    {
        @Keep
        data class AdvanceKamojiMainModel(
            var category_data : ArrayList<CategoryData> = arrayListOf(),
            var category_icon : String? = "",
            var category_name : String? = ""
        )
        {
            @Keep
            data class CategoryData(
                var category_data : ArrayList<SubCategoryData>? = arrayListOf(),
                var title : String? = "",
                var textSelectedPosition : Int = -1,
                var isItemSelected : Boolean = false,
                var viewHeight : Int = 0,
                var backColor : Int = -1
                )
            {
                @Keep
                data class SubCategoryData(
                    var title: String? = ""
                )

                // Assigns a background once: even positions pick the next shared value, odd ones reuse the last.
                fun getBackColor(position: Int): Int {
                    if (backColor == -1) {
                        if (position % 2 == 0) {
                            run {
                                // With four background ids, position 6 picks index 2; an empty
                                // backgroundIds list makes this modulo throw.
                                val idx = position % KamojiBackgrounds.backgroundIds.size
                                KamojiBackgrounds.counter = KamojiBackgrounds.backgroundIds[idx] as Int
                            }
                        }
                        // An odd position takes whatever counter the latest even call anywhere
                        // left behind.
                        backColor = KamojiBackgrounds.counter
                    }
                    return backColor
                }

            }
        }
    }
}
