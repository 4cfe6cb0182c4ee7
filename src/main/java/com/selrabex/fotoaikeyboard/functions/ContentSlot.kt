package com.selrabex.fotoaikeyboard.functions

// The five-argument composable slot that the ad view's progress content is handed in as.
typealias ContentSlot = (Any?, Any?, Any?, Any?, Any?) -> Any?
