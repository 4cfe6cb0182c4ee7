package com.selrabex.fotoaikeyboard.shared

/** The materializer that Compose's materializerOf hands back for a modifier (updater, composer, changed flags). */
typealias Invoker = Function3<Any?, Any?, Any?, Any?>
