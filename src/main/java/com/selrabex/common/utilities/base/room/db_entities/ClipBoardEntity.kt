/*
 * Room entity storing one clipboard entry per row.
 */
package com.selrabex.common.utilities.base.room.db_entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 makes Room generate the key on insert; only flag is mutable.
 */
@Keep
@Entity(tableName = "clip_board_table")
data class ClipBoardEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    var flag: Int,
    val content: String,
    val icon: Int = 0
)
