package com.selrabex.fotoaikeyboard.fontlist

// Gets the picked font's index among the fonts and the font.
typealias FontClickListener = (Any?, Any?) -> Any?
