package com.selrabex.fotoaikeyboard.functions

// A function of no arguments: a click action, or a lazily given value.
typealias NoArgFunction = () -> Any?
