package com.selrabex.fotoaikeyboard.bytechannel

object ExceptionCopier {

    /**
     * A new exception of the same class as [exception], with its message and with [cause] as its
     * cause, or null when the class has no public (String, Throwable) or (Throwable) constructor.
     */
    @JvmStatic
    fun tryCopy(exception: Throwable, cause: Throwable): Throwable? {
        val type = exception.javaClass
        return try {
            type.getConstructor(String::class.java, Throwable::class.java).newInstance(exception.message, cause)
        } catch (e: Exception) {
            try {
                type.getConstructor(Throwable::class.java).newInstance(cause)
            } catch (e2: Exception) {
                null
            }
        }
    }
}
