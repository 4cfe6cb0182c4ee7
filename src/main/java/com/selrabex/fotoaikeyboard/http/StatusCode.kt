package com.selrabex.fotoaikeyboard.http

import io.ktor.http.HttpStatusCode

object StatusCode {
    /** A bid token answer whose body does not parse, after -100 to -102 for failed requests. */
    @JvmField
    val parseFailure = HttpStatusCode(-103, "Bid token parse failure")
}
