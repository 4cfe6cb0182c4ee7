package com.selrabex.fotoaikeyboard.functions2

typealias DefinitionBase = kotlin.jvm.internal.Lambda<Any?>
