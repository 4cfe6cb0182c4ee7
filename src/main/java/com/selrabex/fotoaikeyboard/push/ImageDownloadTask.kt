/*
 * Opens an HTTP connection to the given URL for reading and returns it already connected, or null
 * when opening, casting or connecting throws.
 */
package com.selrabex.fotoaikeyboard.push

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

class ImageDownloadTask(private val imageUrl: URL) {
    fun download(): URLConnection? {
        return try {
            val connection: HttpURLConnection = imageUrl.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            connection
        } catch (e: Exception) {
            null
        }
    }
}
