package com.selrabex.fotoaikeyboard.functions

// The six-argument composable slot that the ad view's overlay is handed in as.
typealias SlotFactory = (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
