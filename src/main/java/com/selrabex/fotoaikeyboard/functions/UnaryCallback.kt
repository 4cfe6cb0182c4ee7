package com.selrabex.fotoaikeyboard.functions

// A callback that gets one value (an event or a result).
typealias UnaryCallback = (Any?) -> Any?
