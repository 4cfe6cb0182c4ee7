/*
 * Calls the GIF API for search results and autocomplete suggestions. Results go out either through
 * LiveData fields or straight into the keyboard owner's adapter category list. Both suspend
 * methods catch request exceptions into errorLog and then check for a successful response. Any
 * other outcome, including a thrown exception, is reported to EventLogger under a nanoTime-based
 * id.
 */
package com.selrabex.fotoaikeyboard.gifsearch

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.core.view.isVisible
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.AppEventsHelper
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.emoji.gif.model.GifMainModel
import com.selrabex.emoji.gif.model.GifSearchSuggestion
import com.selrabex.emoji.gif.model.GifTenorResponse
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import com.selrabex.fotoaikeyboard.coroutine4.ProgressHideCallback
import com.selrabex.fotoaikeyboard.gifdownload.GifApiService
import androidx.lifecycle.MutableLiveData
import com.selrabex.fotoaikeyboard.ui.NetworkUtils
import com.selrabex.fotoaikeyboard.views.hide
import com.selrabex.fotoaikeyboard.views.show
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import retrofit2.Response
import java.util.Locale

class GifSearchRepository(val api: GifApiService) {


    val resultsHolder = MutableLiveData<Any?>()
    /**
     * Receives whole search responses only when searchGifs is called with cropImage set.
     */
    val gifResults = MutableLiveData<GifTenorResponse>()
    /**
     * Posted from fetchAutoCompletion with each successful response body that is not null.
     */
    val suggestionResults = MutableLiveData<GifSearchSuggestion>()
    /**
     * Starts at null and holds the last exception thrown by either request; nothing here resets
     * it.
     */
    val errorLog = MutableLiveData<Throwable?>(null)


    suspend fun searchGifs(
        context: Application,
        query: String,
        clientKey: String,
        cropImage: Boolean,
        limit: Long,
        searchFilter: String?,
        itemPosition: Int,
        gifState: ProgressHideCallback
    ) {
        // The language tag joins the locale's language code, an underscore and the result of
        // OyIbF7L6XB.OooOo00 for this context.
        val lang = Locale.getDefault().language + "_" + OyIbF7L6XB.OooOo00(context)
        // Identifies this request in the failure logs; nanoTime gives a value for each call, not a
        // wall-clock time.
        val generationId = System.nanoTime()
        var response: Response<GifTenorResponse>? = null
        try {
            // A null or empty filter selects searchGifsRandom with its boolean flag set to true;
            // otherwise the filter goes to searchGifs. Both pass the same string resource as the
            // final key.
            response = if (searchFilter.isNullOrEmpty()) {
                val key = ResourceUtils.getString(R.string.const_tag_gif_client_key, context)
                api.searchGifsRandom(query, clientKey, lang, limit, true, key)
            } else {
                val key = ResourceUtils.getString(R.string.const_tag_gif_client_key, context)
                api.searchGifs(query, clientKey, lang, limit, searchFilter, key)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLog.postValue(e)
            // Execution continues after this log. Because response stays null, the else branch
            // below also logs a failure with code 0 and an empty message.
            EventLogger.logFailure(
                context, R.string.api_gif_search, generationId, Throwable(e.message)
            )
        }
        if (response != null && response.isSuccessful) {
            response.body()?.also {
                // With cropImage the body is only posted to gifResults, and the adapter path below
                // is skipped.
                if (cropImage) {
                    gifResults.postValue(it)
                } else {
                    val emojiBinding = gifState.owner.binding
                    if (emojiBinding.bottomBar.isVisible) {
                        emojiBinding.bottomBar.hide()
                    }
                    emojiBinding.bottomBar.show()
                    // The cast requires categoryList to be an ArrayList of GifMainModel and
                    // itemPosition to be a valid index into it.
                    val adapterList = gifState.owner.categoryList as ArrayList<GifMainModel>
                    adapterList[itemPosition].isLoading = false
                    // When the stored token has no text, the existing GIFs are cleared so the
                    // results replace them; otherwise the results are appended after the current
                    // items.
                    if (!AppEventsHelper.hasText(adapterList[itemPosition].mNextPageToken)) {
                        adapterList[itemPosition].mListGifs.clear()
                    }
                    // Null or empty results leave the token and the list unchanged, and no adapter
                    // notification is sent.
                    if (!it.results.isNullOrEmpty()) {
                        // Stores the response's next token for the following page; the token is
                        // asserted to be non-null whenever results are present.
                        adapterList[itemPosition].mNextPageToken = it.next!!
                        // Example: with 20 GIFs already loaded, lastPosition is 20, so the new
                        // items start at index 20. The bundle passes this to the adapter as a
                        // change payload.
                        val lastPosition = adapterList[itemPosition].mListGifs.size
                        Log.e("token", "gif next page token" + adapterList[itemPosition].mNextPageToken)
                        val bundle = Bundle()
                        bundle.putInt("lastPosition", lastPosition)
                        bundle.putInt("itemPosition", itemPosition)
                        adapterList[itemPosition].mListGifs.addAll(it.results!!)
                        gifState.owner.gifAdapter?.notifyItemChanged(itemPosition, bundle)
                    }
                    emojiBinding.bottomBar.hide()
                }
            }
        } else {
            // Covers unsuccessful responses and thrown exceptions. When there is no response, the
            // HTTP exception is built from code 0 and an empty message.
            EventLogger.logFailure(
                context,
                R.string.api_gif_search,
                generationId,
                NetworkUtils.createHttpException(
                    response?.code() ?: 0, response?.message() ?: ""
                )
            )
        }
    }

    suspend fun fetchAutoCompletion(
        context: LatinIME,
        query: String,
        clientKey: String,
        limit: Long
    ) {
        val generationId = System.nanoTime()
        var response: Response<GifSearchSuggestion>? = null
        try {
            val key = ResourceUtils.getString(R.string.const_tag_gif_client_key, context)
            response = api.autocomplete(query, clientKey, limit, key)
        } catch (e: Exception) {
            // Unlike searchGifs, the exception is only posted here; the null response then reaches
            // the else branch, which logs it.
            errorLog.postValue(e)
        }
        if (response != null && response.isSuccessful) {
            // A successful response with no body posts nothing and logs nothing.
            response.body()?.apply {
                suggestionResults
                    .postValue(this)
            }
        } else {
            EventLogger.logFailure(
                context,
                R.string.api_gif_auto_completion,
                generationId,
                NetworkUtils.createHttpException(
                    response?.code() ?: 0, response?.message() ?: ""
                )
            )
        }
    }
}
