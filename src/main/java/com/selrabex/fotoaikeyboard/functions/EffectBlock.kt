package com.selrabex.fotoaikeyboard.functions

// A compiled suspending effect: gets its coroutine scope and continuation.
typealias EffectBlock = (Any?, Any?) -> Any?
