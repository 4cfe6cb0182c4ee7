package com.selrabex.fotoaikeyboard.instafont

import com.selrabex.fotoaikeyboard.common.MainThreadExecutor
import com.selrabex.fotoaikeyboard.stickers.StickerLoader
import kotlinx.coroutines.CoroutineScope

/**
 * MenuClickDispatcher 1's background step: the map's stickers (a value may be one sticker or a
 * list of them) join the list, which then goes to the loader on the main thread.
 */
class StickerMapTask(
    private val stickers: ArrayList<Any?>,
    private val map: Map<*, *>,
    private val loader: StickerLoader,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        map.values.forEach { value ->
            if (value is Collection<*>) stickers.addAll(value) else stickers.add(value)
        }
        MainThreadExecutor.execute(StickerListAction(loader, stickers, 0))
    }
}
