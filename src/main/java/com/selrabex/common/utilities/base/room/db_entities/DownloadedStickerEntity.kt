/*
 * Room entity recording one downloaded sticker and the pack it belongs to.
 */
package com.selrabex.common.utilities.base.room.db_entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * stickerType is the only argument without a default; a stickerId of 0 makes Room generate the
 * key.
 */
@Keep
@Entity(tableName = "downloaded_sticker_table")
data class DownloadedStickerEntity(
    @PrimaryKey(autoGenerate = true) val stickerId: Int = 0,
    var packId: String = "",
    var stickerPackName: String = "",
    var stickerPath: String = "",
    var stickerFolder: String = "",
    var stickerPackPosition: Int = 0,
    var stickerType: String,
    var isEmojiStyleSticker: Boolean = false
)
