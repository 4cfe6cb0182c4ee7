/*
 * Loads one page of ten PKB-type recommendations for the key, then posts the result to images or
 * the thrown error to errors.
 */
package com.selrabex.fotoaikeyboard.api2

class FetchPkbWallpapersContinuation(private val pageNumber: Int,private val callbacks: ImageViewModel,private val key: String) {
    suspend fun run() {
               runCatching {
                   val response= callbacks.repository.getRecommendations(pageNumber, 10,key,"PKB")
                  response
              }.onSuccess {
                  callbacks.images.postValue(it)
              }.onFailure {
                  callbacks.errors.postValue(it)
              }

    }
}
