package com.selrabex.fotoaikeyboard.spelling

// A spell checker whose word list the typed words are recorded into.
interface SpellChecker
