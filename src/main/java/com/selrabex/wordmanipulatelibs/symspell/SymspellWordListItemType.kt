package com.selrabex.wordmanipulatelibs.symspell

import com.google.gson.reflect.TypeToken
import com.selrabex.fotoaikeyboard.spellcheck.DictionaryItem

/**
 * Subclass keeps ArrayList<DictionaryItem> available to Gson despite type erasure.
 */
class SymspellWordListItemType : TypeToken<ArrayList<DictionaryItem>>()
