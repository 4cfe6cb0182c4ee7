/*
 * Describes one font entry: its name, file, countries, regions, share count and flags.
 */
package com.selrabex.common.utilities.base.room.db_entities

import androidx.annotation.Keep

/**
 * Fields are mutable so they can be updated in place; itemType defaults to "simple" and sourceType
 * to "Database", and because fontData is an Array, data-class equality compares it by reference.
 */
@Keep
data class ItemInstaFont(
    var _id: String = "",
    var country: List<String>? = emptyList(),
    var fontFile: String? = "",
    var fontName: String? = "",
    var isActive: Boolean = false,
    var itemType: String = "simple",
    var name: String = "",
    var region: List<Any>? = emptyList(),
    var update_by: String?= "",
    var updatedAt: String?= "",
    var fontData:Array<String> = arrayOf(),
    var shareCount:Int=0,
    var sourceType:String?="Database",
    var isPredefineData:Boolean=false,
    var isExistIntoDatabase:Boolean=false

)
