/*
 * Runs a GIF search on the view model's repository, passing the Application from AndroidContexts
 * as context. The cast requires that stored context to be an Application instance.
 */
package com.selrabex.fotoaikeyboard.gifsearch

import android.app.Application
import com.selrabex.fotoaikeyboard.contexts.AndroidContexts
import com.selrabex.fotoaikeyboard.coroutine4.ProgressHideCallback

suspend fun GifSearchViewModel.searchGifsInBackground(
    query: String,
    clientKey: String,
    cropImage: Boolean,
    limit: Long,
    searchFilter: String,
    position: Int,
    gifState: ProgressHideCallback
) {
    repository.searchGifs(
        AndroidContexts.context as Application,
        query,
        clientKey,
        cropImage,
        limit,
        searchFilter,
        position,
        gifState
    )
}
