/*
 * Holds one downloaded sticker of the pack named by packId, with an optional name, path, list of
 * inner files and position; these default to empty values or zero.
 */
package com.selrabex.emojikeyboard.presentation.home.models

import androidx.annotation.Keep
import java.io.File

@Keep
data class StickerDownloadedModel(val stickerId: Int = 0,
                                  val packId: String,
                                  var stickerName: String? = "",
                                  var stickerPath: String? = "",
                                  var stickerInnerList: List<File>? = emptyList(),
                                  var stickerPosition: Int? = 0)
