package com.selrabex.fotoaikeyboard.headers

import io.ktor.http.HttpHeaders

object HeaderRules {
    /** Headers whose values are sent one by one: a date holds a comma, so they can't be joined. */
    @JvmField
    val SEPARATE_VALUES: Set<String> = setOf(
        HttpHeaders.Date,
        HttpHeaders.Expires,
        HttpHeaders.LastModified,
        HttpHeaders.IfModifiedSince,
        HttpHeaders.IfUnmodifiedSince,
    )
}
