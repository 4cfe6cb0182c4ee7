package com.selrabex.fotoaikeyboard.exceptions

object ExceptionWrapper {

    /**
     * An exception of the same class as [exception] that carries [message], or [exception] itself
     * when its class has no public (String) constructor.
     */
    @JvmStatic
    fun wrap(exception: Throwable, message: String): Throwable =
        try {
            exception.javaClass.getConstructor(String::class.java).newInstance(message)
        } catch (e: Exception) {
            exception
        }
}
