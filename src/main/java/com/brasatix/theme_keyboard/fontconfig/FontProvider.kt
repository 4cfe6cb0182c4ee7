/*
 * Decides, from a locale's own name for its language, whether that language is written in a script
 * other than Latin, Cyrillic or Greek.
 */
package com.brasatix.theme_keyboard.fontconfig

import android.content.Context
import java.util.Locale

class FontProvider(private val context: Context) {
    private var locale: Locale = Locale.getDefault()

    /**
     * Until this runs, the fallback locale is the default at construction time.
     */
    fun prepare() {
        locale = context.resources.configuration.locales[0]
    }

    fun isAllowed(current: Locale): Boolean {
        // A locale with no language falls back to the stored one. The name is written in current's
        // language, so English gives "English", which is Latin, and the result is false.
        val name = (if (current.language.isEmpty()) locale else current).getDisplayLanguage(current)
        if (name.isEmpty()) return false
        val script = Character.UnicodeScript.of(name.codePointAt(0))
        return script != Character.UnicodeScript.LATIN && script != Character.UnicodeScript.CYRILLIC &&
            script != Character.UnicodeScript.GREEK
    }

    object Config {
        val settings = Settings()
    }

    class Settings {
        fun current(): Locale = Locale.getDefault()
    }
}
