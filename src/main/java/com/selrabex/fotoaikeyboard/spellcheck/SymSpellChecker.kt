package com.selrabex.fotoaikeyboard.spellcheck

import com.selrabex.fotoaikeyboard.spelling.SpellChecker

// The SymSpell checker's dictionary: every word it knows, with its frequency.
interface SymSpellChecker : SpellChecker {
    val allWords: ArrayList<DictionaryItem>
}
