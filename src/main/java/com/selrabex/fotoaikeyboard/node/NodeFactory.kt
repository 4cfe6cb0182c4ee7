package com.selrabex.fotoaikeyboard.node

/** Creates the layout node that a composed layout emits. */
typealias NodeFactory = () -> Any?
