package com.selrabex.fotoaikeyboard.nativead

/** Told when a runtime-loaded native or banner ad is ready. */
typealias AdLoadStateCallback = () -> Unit
