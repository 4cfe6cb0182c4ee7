package com.selrabex.fotoaikeyboard.languagevm

import android.content.Context
import android.view.ContextThemeWrapper
import com.selrabex.fotoaikeyboard.keyboardlanguage.LanguageViewModel
import com.selrabex.fotoaikeyboard.keyboardlanguage.loadLanguages
import kotlinx.coroutines.CoroutineScope

/** The keyboard language panel's reload: the view model's loadLanguages as a coroutine block. */
fun LoadLanguagesTask(
    viewModel: LanguageViewModel,
    context: Context,
    isAvailable: Boolean,
): suspend CoroutineScope.() -> Unit = {
    // The keyboard hands its service context; the language list builder wants a themed one.
    val themed = context as? ContextThemeWrapper ?: ContextThemeWrapper(context, context.theme)
    viewModel.loadLanguages(themed, isAvailable)
}
