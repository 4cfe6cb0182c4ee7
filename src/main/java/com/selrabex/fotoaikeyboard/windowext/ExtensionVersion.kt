package com.selrabex.fotoaikeyboard.windowext

object ExtensionVersion {
    /** The device's Window Extensions API level, read by reflection; 0 where it has none. */
    @JvmStatic
    fun currentLevel(): Int = try {
        val provider = Class.forName("androidx.window.extensions.WindowExtensionsProvider")
        val extensions = provider.getMethod("getWindowExtensions").invoke(null)
        extensions.javaClass.getMethod("getVendorApiLevel").invoke(extensions) as Int
    } catch (e: Exception) {
        0
    } catch (e: LinkageError) {
        0
    }
}
