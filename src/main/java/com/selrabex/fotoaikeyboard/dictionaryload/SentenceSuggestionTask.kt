/*
 * Builds suggestion lists for the text being typed and hands them to the callback. When the
 * sentence does not end in whitespace, its last word is corrected from sources tried in a fixed
 * order: user-saved corrections, then the AI corrector, then the pruning radix trie, then
 * SymSpell. Each source adds only new entries to one ordered set, and the set is sent early once
 * it reaches maxSuggestions. With suggestions off, the spell checker or an emoji-only dispatch
 * runs instead. After trailing whitespace, next-word prediction runs through NextWordPredictor
 * with a NativeAdPaywallTask step, and an emoji-only fallback is used when prediction is disabled.
 */
package com.selrabex.fotoaikeyboard.dictionaryload

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import android.util.Log
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.fotoaikeyboard.nativead3.NativeAdPaywallTask
import com.selrabex.fotoaikeyboard.prediction.NextWordPredictor
import com.selrabex.fotoaikeyboard.spellcheck.SpellCheckHelper
import com.selrabex.fotoaikeyboard.text2.SentenceUtils
import com.selrabex.wordmanipulatelibs.WordManipulation
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Builds corrections for the last word of [sentence], or next-word predictions after a trailing
 * space, and hands them to [callback].
 */
internal suspend fun WordManipulation.sentenceSuggestionTask(sentence: String, callback: (ArrayList<String>, String, ArrayList<String>) -> Unit) {
        // sentence.last() throws on an empty string outside any try, so callers must pass
        // non-empty text.
        val isLastWhitespace: Boolean = Character.isWhitespace(sentence.last())
        // lastWord is used only by the prediction branch; the correction branch splits the
        // sentence itself.
        val lastWord: String = SentenceUtils.takeWords(1, sentence)
        if (!isLastWhitespace) {
            if (SuggestionSettings.suggestionsEnabled) {
                // Trimming before the split keeps leading or trailing spaces from producing empty
                // tokens. For example, "  helo wrld" gives ["helo", "wrld"], and "wrld" is the
                // word corrected.
                val list: List<String> = sentence.trim().split(Regex("\\s+"))
                if (list.isEmpty()) return
                try {
                    val lastWordOfSentence: String = list[list.size - 1]
                    // Insertion order is kept, so earlier sources rank first and duplicates across
                    // sources collapse.
                    val newSuggestions: LinkedHashSet<String> = LinkedHashSet()
                    val suggestions = getUserSavedDataCorrectionSuggestion(lastWordOfSentence.lowercase(), newSuggestions)
                    if (suggestions.isNotEmpty()) {
                        newSuggestions.addAll(suggestions)
                        // With maxSuggestions 3 and three saved corrections, the set is sent here
                        // and neither the model nor the dictionaries are queried.
                        if (newSuggestions.size >= SuggestionSettings.maxSuggestions) {
                            sendOutputData(sentence, lastWordOfSentence, newSuggestions, callback)
                            return
                        }
                    }
                    val autoCorrector = autoCorrector
                    // The AI step runs only when the model is loaded and its interpreter exists;
                    // otherwise the code goes straight to the trie.
                    if (autoCorrector != null && autoCorrector.isModelLoaded && autoCorrector.interpreter != null) {
                        try {
                            val instance = this.autoCorrector!!
                            val results = instance.correct(lastWordOfSentence)
                            val others = results.map { it.word }
                            val aiFilteredSuggestions = ArrayList<String>()
                            for (elem in others) {
                                if (!newSuggestions.contains(elem)) {
                                    // Candidates equal to the lowercased typed word are dropped.
                                    // For example, typing "Cat" when the model returns "cat" adds
                                    // nothing.
                                    if (elem != lastWordOfSentence.lowercase()) aiFilteredSuggestions.add(elem)
                                }
                            }
                            newSuggestions.addAll(aiFilteredSuggestions)
                            if (newSuggestions.size >= SuggestionSettings.maxSuggestions) {
                                sendOutputData(sentence, lastWordOfSentence, newSuggestions, callback)
                                return
                            }
                        } catch (e: Exception) {
                            val message = "AI autocorrection error: ${e.message}"
                            if (SuggestionSettings.logEnabled) Log.e("WordManipulation", message)
                        }
                    }
                    val settings = SuggestionSettings.preferences
                    if (settings != null && settings.bSuggestionEnable) {
                        val trie = mPruningRadixTrie
                        if (trie != null) {
                            // The search holds the trie's monitor, so it never overlaps other code
                            // synchronized on the same trie object.
                            synchronized(trie) {
                                val results = mPruningRadixTrie!!.search(lastWordOfSentence.lowercase())
                                val newOnly = ArrayList<String>()
                                for (elem in results) if (!newSuggestions.contains(elem)) newOnly.add(elem)
                                newSuggestions.addAll(newOnly.distinct())
                            }
                        }
                    }
                    // SymSpell is consulted only when the earlier sources left fewer than
                    // maxSuggestions entries, correction is enabled and mSymspellIsLoaded is true.
                    if (newSuggestions.size < SuggestionSettings.maxSuggestions) {
                        val settings = SuggestionSettings.preferences
                        if (settings != null && settings.bCorrectionEnable && mSymspellIsLoaded) {
                            val results = getResultListFromSymspell(lastWordOfSentence.lowercase())
                            val filtered = ArrayList<String>()
                            for (elem in results) if (!newSuggestions.contains(elem)) filtered.add(elem)
                            newSuggestions.addAll(filtered)
                        }
                    }
                    // This runs even if the set stayed below maxSuggestions, so a short or empty
                    // list is still sent.
                    sendOutputData(sentence, lastWordOfSentence, newSuggestions, callback)
                    return
                } catch (e: Exception) {
                    val tag = SuggestionSettings.logTag
                    if (SuggestionSettings.adManager != null) LatinIME.defaultFlags
                    val message = "Error 3 : SymSpell : $e"
                    if (SuggestionSettings.logEnabled) Log.e("AppName", message)
                }
            } else {
                val settings = SuggestionSettings.preferences
                if (settings != null && settings.bCorrectionEnable) {
                    // An uninitialized spell checker is skipped.
                    val spellChecker = try { mSpellChecker } catch (e: UninitializedPropertyAccessException) { null }
                    if (spellChecker != null) {
                        val checkerActive = SpellCheckHelper.isActive
                        // The callback is not called directly here; it is passed on inside the
                        // WordSuggestionTask.
                        SpellCheckHelper.checkSentence(sentence, mSpellChecker, WordSuggestionTask(this, sentence, callback))
                    }
                    return
                } else {
                    val emoji = findEmojiFromSentence(sentence)
                    // With neither suggestions nor correction enabled, only the emoji found in the
                    // sentence are delivered, through a job launched on SentenceUtils.mainScope.
                    CoroutineLauncher.launch(SentenceUtils.mainScope, block = CorrectionDispatchJob(callback, emoji, null))
                    return
                }
            }
        } else {
            val lIME = this
            val nextWordPredictor = nextWordPredictor
            val apiList: List<String> = emptyList()
            val settings = SuggestionSettings.preferences
            when (settings != null && settings.bPredictionEnable) {
                true -> {
                    val trimmed: CharSequence = lastWord.trim()
                    // The trimmed last word is sent to updateListInSpellCheckerAsync before
                    // prediction starts.
                    updateListInSpellCheckerAsync(trimmed.toString())
                    val excludeSnapshot: List<String> = apiList
                    // fallbackFlag is shared with the NativeAdPaywallTask step; the fallback below
                    // fires only if the flag is still false when predictWords returns.
                    val fallbackFlag = Ref.BooleanRef()
                    val step = NativeAdPaywallTask(fallbackFlag, excludeSnapshot, lIME, sentence, callback, 3)
                    NextWordPredictor.INSTANCE.predictWords(sentence, lastWord, step)
                    if (fallbackFlag.element.not()) {
                        // apiList is always empty, so this fallback sends an empty word list with
                        // mode "predict" plus the sentence's emoji.
                        val capped: List<String> = excludeSnapshot.take(SuggestionSettings.maxSuggestions)
                        val safeList = ArrayList<String>(capped)
                        val new3: ArrayList<String> =  findEmojiFromSentence(sentence)
                        callback.invoke(safeList, "predict", new3)
                    }
                    return
                }
                else -> {
                    // With prediction off, the same empty list and the emoji are sent.
                    val capped: List<String> = apiList.take(SuggestionSettings.maxSuggestions)
                    val safeList = ArrayList<String>(capped)
                    val new3: ArrayList<String> =  findEmojiFromSentence(sentence)
                    callback.invoke(safeList, "predict", new3)
                    return
                }
            }
        }
}
