package com.selrabex.fotoaikeyboard.language

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import com.selrabex.fotoaikeyboard.ads.ScreenBindingHolder
import com.selrabex.fotoaikeyboard.keyboardlanguage.LanguageViewModel
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController
import com.selrabex.fotoaikeyboard.locale.LocaleManager
import com.selrabex.fotoaikeyboard.state.LoadState

/**
 * The keyboard's language panel: its views, the theme colours the menu paints it in, and the view
 * model whose language list it observes. It is the owner of that observation and stays resumed.
 */
class LanguagePanelController(
    val binding: KeyboardPanelController.LanguageViews,
    val subtypeSwitcher: LocaleManager?,
) : LifecycleOwner {
    private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }

    override val lifecycle: Lifecycle
        get() = registry

    var backgroundColor = 0
    var textColor = 0
    var hintColor = 0
    var primaryColor = 0
    var secondaryColor = 0
    var isDiyTheme = false
    var context: Context? = null
    var viewModel: ViewModel? = null
    var loadState: LoadState? = null

    /**
     * The same panel as the language list's holder that callbacks5.LambdaDispatcher 7 and
     * BackgroundTask 25/26 fill (the list, its adapter over the subtype switcher, the row colours),
     * brought up to date with this panel when the list arrives.
     */
    private val holder by lazy { ScreenBindingHolder(binding.tabs, lifecycle) }

    fun listHolder(): ScreenBindingHolder = holder.also {
        it.context = context as? ContextThemeWrapper
        it.viewModel = viewModel as? LanguageViewModel
        it.adapter = subtypeSwitcher as? SubtypeManager
        it.textColor = textColor
        it.selectedColor = textColor
        it.iconColor = hintColor
        it.backgroundColor = secondaryColor
    }
}
