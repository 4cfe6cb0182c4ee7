/*
 * Builds a clickable modifier for composed use from only the enabled flag, label and role; invoke
 * adds a click handler that calls onClick.
 */
package com.selrabex.fotoaikeyboard.foundation

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.selrabex.fotoaikeyboard.functions.NoArgFunction

/** The composed factory of a clickable with the default interaction source and indication. */
class DefaultClickableComposed(
    private val role: Role?,
    private val onClick: NoArgFunction,
    private val onClickLabel: String?,
    private val enabled: Boolean
) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * Compose supplies its own interaction source and the current LocalIndication here, so the
     * press effect follows the theme.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.clickable(enabled, onClickLabel, role) { onClick() }
}
