package com.selrabex.fotoaikeyboard.extension

import java.lang.reflect.Constructor

/**
 * Finds the constructor of an optional extension's extractor; throws ClassNotFoundException when
 * the extension is not part of the app.
 */
fun interface ExtensionLoader {
    fun loadConstructor(): Constructor<*>?
}
