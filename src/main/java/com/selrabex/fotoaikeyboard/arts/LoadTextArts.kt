/*
 * After a two-second delay, reads artmoji.json from the storage base directory and parses it with
 * Gson into a list, which goes to owner.lock. Read and parse failures inside the inner try become
 * an empty list rather than an error. So owner.errors receives only failures raised outside that
 * try, such as from the delay or from resolving the directory.
 */
package com.selrabex.fotoaikeyboard.arts

import com.selrabex.emojikeyboard.presentation.fonts.viewmodels.`TextArtsViewModel$loadTextArts$1$invokeSuspend$lambda$0$$inlined$readJsonFileToList$1` as TextArtsListType
import com.selrabex.emoji.artemoji.ArtmojiResponse as TextArtsModel
import com.selrabex.emojikeyboard.MyApp
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.storage.StoragePaths
import java.io.File
import java.io.FileReader

/**
 * Loads text arts from the artmoji.json file and posts them, or the failure, to [TextArtsRepository].
 */
suspend fun loadTextArts(owner: TextArtsRepository) {
    runCatching {
        CoroutineLauncher.delay(2_000)
        val context = MyApp.instance
        val cacheDir = StoragePaths.getBaseDirectory(context)
        val file = File(cacheDir, "artmoji.json")
        val list = ArrayList<TextArtsModel>()

        try {
            val reader = FileReader(file)
            // The runtime Type from TextArtsListType tells Gson which list element type to build.
            val type = TextArtsListType().type
            val jsonParser = Gson()
            // use closes the reader even when parsing throws. An empty file makes fromJson return
            // null, and the non-null assignment then throws, which falls to the catch and gives an
            // empty list.
            val array: ArrayList<TextArtsModel> = reader.use { jsonParser.fromJson(it, type) }
            list.addAll(array)
            // This list is the value of the try expression, and so the success result of
            // runCatching.
            list
        } catch (e: Exception) {
            // a missing or unreadable file yields an empty list
            e.printStackTrace(); arrayListOf()
        }
    }.fold(
        onSuccess = { owner.lock.postValue(it) },
        onFailure = { owner.errors.postValue(it) })
}
