package com.selrabex.fotoaikeyboard.embedding

/**
 * The device's activity embedding component, which the window extensions of the system offer
 * when the device supports embedding activities side by side.
 */
object EmbeddingComponentProvider {
    private const val PROVIDER = "androidx.window.extensions.WindowExtensionsProvider"

    @JvmStatic
    fun isAvailable(): Boolean =
        try {
            loadComponent() != null
        } catch (e: Throwable) {
            false
        }

    @JvmStatic
    fun loadComponent(): Any? {
        val extensions = Class.forName(PROVIDER).getMethod("getWindowExtensions").invoke(null)
        return extensions.javaClass.getMethod("getActivityEmbeddingComponent").invoke(extensions)
    }
}
