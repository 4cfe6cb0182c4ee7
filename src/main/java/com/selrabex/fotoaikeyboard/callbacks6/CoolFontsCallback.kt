package com.selrabex.fotoaikeyboard.callbacks6

// Loads the native ad of an ad row: activity, actName, position, ad content, ad source and the result callback.
typealias CoolFontsCallback = (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
