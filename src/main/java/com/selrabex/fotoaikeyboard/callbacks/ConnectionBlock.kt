package com.selrabex.fotoaikeyboard.callbacks

import java.net.HttpURLConnection

/**
 * The work done on an opened connection: writing the request and reading the response.
 */
fun interface ConnectionBlock {
    suspend operator fun invoke(connection: HttpURLConnection): Any?
}
