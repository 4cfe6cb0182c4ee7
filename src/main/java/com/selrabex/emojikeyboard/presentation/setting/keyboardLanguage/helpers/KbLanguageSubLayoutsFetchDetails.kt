package com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers

import android.content.Context
import com.selrabex.fotoaikeyboard.language.InputSubtype

class KbLanguageSubLayoutsFetchDetails {

    /**
     * One layout of a language in the layout list: its subtype, the title shown for it and whether
     * it is checked. A layout that must stay on (the last checked one) is disabled.
     */
    class SubtypePreference(val context: Context, @JvmField val subtype: InputSubtype) {
        @JvmField var title: CharSequence? = null
        @JvmField var mChecked = false
        @JvmField var mCheckedSet = false
        /** Told when the row's checked state changes. */
        @JvmField var checkedChangeListener: Any? = null
        var isEnabled = true
    }
}
