package com.selrabex.fotoaikeyboard.inject

object ProvisionChecks {
    /** A provided value may not be null. */
    @JvmStatic
    fun <T> requireProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
