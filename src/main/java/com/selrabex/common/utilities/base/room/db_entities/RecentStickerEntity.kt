package com.selrabex.common.utilities.base.room.db_entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 makes Room assign a new key on insert. Nothing stops the same stickerId appearing in
 * several rows.
 */
@Entity(tableName = "recent_sticker")
@Keep
data class RecentStickerEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo val stickerId: String = "",
    @ColumnInfo val stickerPath: String = ""
)
