package com.selrabex.fotoaikeyboard.functions2

import kotlin.reflect.KClass

// The class of a reified type, as a request body's type info carries it.
typealias KotlinClassHandle = KClass<*>
