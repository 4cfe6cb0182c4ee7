/*
 * Collects JPG files whose names start with Emoji_AiWallpaper_ from the public Pictures folder and
 * keeps a random selection of them. It then passes their absolute paths, with the
 * WallpaperActionHandler2, to FetchWordsContinuation on the main dispatcher. It is a suspend
 * function of a CoroutineScope, and the scope is ignored.
 */
package com.selrabex.fotoaikeyboard.gallery

import android.os.Environment
import com.selrabex.fotoaikeyboard.collections.ListUtils
import com.selrabex.fotoaikeyboard.random.RandomSource
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperActionHandler2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList

class WallpaperScanner(private val launcher: WallpaperActionHandler2) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(launcher: WallpaperActionHandler2, continuation: kotlin.coroutines.Continuation<*>?) : this(launcher)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = scan()

    suspend fun scan() {
        val paths = ArrayList<String>()
        for (dir in listOf(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath,
        )) {
            val folder = File(dir)
            // A missing folder, a plain file in its place, or a null listFiles result (an I/O
            // error) is skipped, so an empty path list can still be handed on.
            if (!folder.exists() || !folder.isDirectory) continue
            val files = folder.listFiles() ?: continue
            files.filter {
                // The extension match ignores case, so photo.JPG counts, but the name prefix is
                // case-sensitive.
                it.isFile && listOf("jpg").any { ext -> it.extension.equals(ext, true) } && it.name.startsWith("Emoji_AiWallpaper_")
            }.let { ListUtils.takeRandom(RandomSource(20), it) }
                .mapTo(paths) { it.absolutePath }
        }
        // The paths are copied into a new ArrayList<Any> before being handed over.
        withContext(Dispatchers.Main) { FetchWordsContinuation(launcher, ArrayList<Any>(paths), null).invokeSuspend(Unit) }
    }
}
