/*
 * Opens the zip archive at filePath and, if it is encrypted, sets the AppConfig key as its
 * password. It then extracts every entry into the sourceName directory. Results are sent to the
 * Main dispatcher as wrappers around scope: a missing key, a READY finish and a thrown exception
 * each send a different wrapper. Any other final state sends nothing. The shared AppConfig
 * instance is created on first use if it is absent.
 */
package com.selrabex.fotoaikeyboard.download3

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.progress.ProgressMonitor

suspend fun CacheLoader(filePath: String, sourceName:String, scope : Function0<Unit>){
    try {
        val globbedDir = ZipFile(filePath)
        if (globbedDir.isEncrypted) {
            // Encrypted archives are opened with the configured key; without a key nothing is extracted
            val kotlinVarargParticipleOfHormuz: CharArray?
            if(AppConfig.instance ==null){
                // Creates the shared config on first use, so the key lookup below does not read a
                // null instance.
                AppConfig.instance = AppConfig()
            }
            val defClass = AppConfig.instance!!
            if (defClass.key.isNullOrEmpty()) {
                // The archive is encrypted but the key is null or empty, so the RunActionTask
                // wrapper runs on Main and the function returns before any extraction.
                CoroutineLauncher.withContext(Dispatchers.Main, RunActionTask(scope, null))
                return
            } else {
                if(AppConfig.instance ==null){
                    AppConfig.instance = AppConfig()
                }
                val config = AppConfig.instance!!
                val unresolvedHostname = config.key
                if (unresolvedHostname != null) {
                    // setPassword takes a CharArray, so the key string is converted; for example
                    // "ab" becomes ['a','b'].
                    kotlinVarargParticipleOfHormuz = unresolvedHostname.toCharArray()
                } else {
                    kotlinVarargParticipleOfHormuz = null
                }
                val defExt = kotlinVarargParticipleOfHormuz
                globbedDir.setPassword(defExt)
            }
        }
        val proguardMinifier = globbedDir.progressMonitor
        // Extracts every entry into the directory named by sourceName. Failures, such as a wrong
        // password, throw and reach the catch below.
        globbedDir.extractAll(sourceName)
        var numericTower: ProgressMonitor.State
        // Wait while the extraction is still busy
        do {
            // Reads the monitor state repeatedly until it leaves BUSY, so the check below sees the
            // final extraction state.
            numericTower = proguardMinifier.state
        } while (numericTower == ProgressMonitor.State.BUSY)
        // Only READY counts as success and dispatches InvokeCoroutine.
        if (numericTower == ProgressMonitor.State.READY) {
            CoroutineLauncher.withContext(Dispatchers.Main, InvokeCoroutine(scope, null))
        }
    }catch (e: Exception){
        // An exception from opening, extracting or the success dispatch is passed, together with
        // scope, to the error wrapper on Main.
        CoroutineLauncher.withContext(Dispatchers.Main, ErrorCallbackCoroutine(e,scope, null))

    }
}
