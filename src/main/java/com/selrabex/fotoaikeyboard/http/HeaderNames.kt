package com.selrabex.fotoaikeyboard.http

import io.ktor.http.HttpHeaders

object HeaderNames {
    /** The standard header names. */
    @JvmField
    val ALL = HttpHeaders
}
