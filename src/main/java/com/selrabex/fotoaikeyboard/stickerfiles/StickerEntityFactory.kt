package com.selrabex.fotoaikeyboard.stickerfiles

import android.content.Context
import com.selrabex.common.utilities.base.room.db_entities.DownloadedStickerEntity
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.io.File

// The database row of a sticker pack that was unpacked into its own folder.
object StickerEntityFactory {
    /** The folder's name stands for the pack's id and name; Room assigns the row id. */
    @JvmStatic
    fun fromFile(context: Context, folder: File): DownloadedStickerEntity = DownloadedStickerEntity(
        packId = folder.name,
        stickerPackName = folder.name,
        stickerPath = folder.absolutePath,
        stickerFolder = folder.name,
        stickerType = context.getString(R.string.const_type_sticker_for_database)
    )
}
