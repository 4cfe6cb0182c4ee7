package com.selrabex.fotoaikeyboard.functions

// Sets the semantics properties on the receiver it is given.
typealias PropertyBlock = (Any?) -> Any?
