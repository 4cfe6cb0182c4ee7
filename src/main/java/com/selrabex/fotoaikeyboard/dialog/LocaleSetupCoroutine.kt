/*
 * Fetches a language code through ActivityCoroutineLambda on StartMode.instance and, when it
 * differs from the app's current language, sets the app-wide locales to it.
 */
package com.selrabex.fotoaikeyboard.dialog

import com.facebook.appevents.AppEventsHelper
import com.selrabex.common.utilities.base.base.BaseActivity
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import androidx.core.os.LocaleListCompat
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers as StartMode
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

class LocaleSetupCoroutine(
    private val activity: BaseActivity
) {

    suspend fun run() {
        // The lambda's result must be a String; the cast fails otherwise.
        val languageCode = CoroutineLauncher.withContext(StartMode.instance, ActivityCoroutineLambda(activity, null)) as String
        // With no per-app locales set, the default Locale's language is compared; otherwise the
        // first app locale's language is.
        val savedLanguage = if (AppCompatDelegate.getApplicationLocales().isEmpty()) {
            Locale.getDefault().language
        } else {
            AppCompatDelegate.getApplicationLocales().get(0)?.language
        }
        // Locales change only when the fetched code differs and AppEventsHelper.hasText accepts it.
        if (savedLanguage != languageCode && AppEventsHelper.hasText(languageCode)) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
        }
    }
}
