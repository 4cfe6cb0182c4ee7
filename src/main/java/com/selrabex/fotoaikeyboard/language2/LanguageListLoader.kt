/*
 * Loads a language list in a coroutine and posts it to owner.state, with an empty list on failure.
 * invoke only delegates to load, so an instance can be passed wherever a suspend CoroutineScope
 * block is expected.
 */
package com.selrabex.fotoaikeyboard.language2

import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageActivity

class LanguageListLoader(
    private val owner: LanguageViewModel,
    private val activity: LanguageActivity,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(owner: LanguageViewModel, activity: LanguageActivity, continuation: kotlin.coroutines.Continuation<*>?) : this(owner, activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        // Any exception from the lookup or the lowercasing is caught here, so a failure posts an
        // empty list instead of being thrown to the caller.
        val result = runCatching {
            val rawCode = OyIbF7L6XB.OooOo00(activity)
            val countryCode = rawCode.lowercase()

            LanguageLoader.getCountryWiseLanguages(activity, countryCode)
        }

        result.fold(
            onSuccess = { languages ->
                owner.state.postValue(languages)
            },
            onFailure = {
                owner.state.postValue(ArrayList())
            }
        )
    }
}
