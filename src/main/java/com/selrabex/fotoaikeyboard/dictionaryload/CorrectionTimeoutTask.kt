/*
 * Sends a typed string either straight into the spell checker or into a timed insert, depending on
 * the shared suggestion settings. It returns at once when autoCorrectEnabled is set or the string
 * has no text. Any exception is caught and not reported.
 */
package com.selrabex.fotoaikeyboard.dictionaryload

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.fotoaikeyboard.text2.SentenceUtils
import com.selrabex.fotoaikeyboard.text2.TextSanitizer as WordCleaner
import com.selrabex.wordmanipulatelibs.WordManipulation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Adds [s] to the spell checker, or runs [InsertWordTask] for it under a 2500 ms timeout.
 */
internal suspend fun WordManipulation.correctionTimeoutTask(s: String) {
    try {
        if (SuggestionSettings.autoCorrectEnabled) return
        if (!SentenceUtils.hasText(s)) return
        if (!SuggestionSettings.suggestionsEnabled) {
            val settings = SuggestionSettings.preferences
            if (settings != null && settings.bCorrectionEnable) {
                // Only the alphanumeric-stripped form reaches the spell checker, and the call
                // returns right after, so the timed insert below is skipped.
                mSpellChecker.addWord(WordCleaner.stripNonAlphanumeric(s))
                return
            }
            return
        }
        val settings = SuggestionSettings.preferences ?: return
        // Either flag allows the insert; with both off, or with a null dataHelper, the call
        // returns before insertWord runs.
        if (settings.bCorrectionEnable || SuggestionSettings.preferences!!.bSuggestionEnable) {
            dataHelper ?: return
        } else return
        val insertTask: suspend CoroutineScope.() -> Unit = { insertWord(this@correctionTimeoutTask, s) }
        // withTimeoutOrNull cancels insertWord if it has not finished within 2500 ms and yields
        // null. On completion it yields Unit, so null means only a timeout.
        val result = withTimeoutOrNull(2500L, insertTask)
        if (result == null) {
            println("[Mutex] Failed to acquire lock within 2500 ms")
        }
    } catch (e: Exception) {
        // The failure is not reported; only the shared state is read.
        val tag = SuggestionSettings.logTag
        if (SuggestionSettings.adManager != null) LatinIME.defaultFlags
    }
}
