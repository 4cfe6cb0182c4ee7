package com.selrabex.fotoaikeyboard.dictionary;

import com.selrabex.fotoaikeyboard.spelling.SpellChecker;

/** The word store that the typed words are recorded into (datastore.AdScheduler). */
public interface DataHelper extends SpellChecker {
}
