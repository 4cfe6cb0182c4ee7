/*
 * Requests at most three autocomplete suggestions for a query through the view model's repository.
 */
package com.selrabex.fotoaikeyboard.gifsearch

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME

suspend fun GifSearchViewModel.autoComplete(
    context: LatinIME, query: String, clientKey: String
) {
    repository.fetchAutoCompletion(context, query, clientKey, 3)
}
