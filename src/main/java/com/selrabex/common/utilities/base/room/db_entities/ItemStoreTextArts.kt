package com.selrabex.common.utilities.base.room.db_entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "store_text_art")
@Keep
data class ItemStoreTextArts(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo var categoryName: String? = "",
    @ColumnInfo var content: String? = "",
) {
    /**
     * Not a column, and outside equals and hashCode; it is 0 on each loaded row.
     */
    @Ignore
    var number: Int = 0
}
