package com.selrabex.fotoaikeyboard.player.wrapper

import com.selrabex.fotoaikeyboard.download.FileDownloadTask
import com.selrabex.fotoaikeyboard.model.AssetReadyHandler
import com.selrabex.fotoaikeyboard.model.ModelAsset
import com.selrabex.fotoaikeyboard.model.ModelDirs
import java.io.File

/** Facebook SDK's on-device model download step (its model manager's task handler), split off MiscUtils unchanged; nothing of the app calls it. */
object ModelAssetCache {
    @JvmStatic
    fun prepareAssetCache(asset: ModelAsset, list: ArrayList<*>) {
        // Removes cached files whose names start with the use case but not with
        // "<useCase>_<versionId>". For use case "seg" at version 3, "seg_2" is deleted and "seg_3"
        // is kept.
        val oldCacheDir = ModelDirs.directory()
        val versionId = asset.versionId
        val useCase = asset.useCase
        if (oldCacheDir != null) {
            val oldFiles = oldCacheDir.listFiles()
            if (!oldFiles.isNullOrEmpty()) {
                val currentName = useCase + "_" + versionId
                for (ef in oldFiles) {
                    val name = ef.name
                    // Drop cached files of older versions of this use case
                    if (name.startsWith(useCase, false) &&
                        !name.startsWith(currentName, false)
                    ) {
                        ef.delete()
                    }
                }
            }
        }

        val fileName = useCase + "_" + versionId

        val assetLocalPath = AssetReadyHandler(list)
        val assetPublicPath = asset.assetUri
        val localFile = File(ModelDirs.directory(), fileName)

        // An existing file is handed over at once without checking its content. Otherwise it is
        // downloaded to the same path.
        if (localFile.exists()) {
            assetLocalPath.onFileReady(localFile)
        } else {
            FileDownloadTask(assetPublicPath, localFile, assetLocalPath).execute()
        }

    }
}
