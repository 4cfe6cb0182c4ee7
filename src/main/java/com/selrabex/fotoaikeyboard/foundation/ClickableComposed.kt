/*
 * Builds a clickable modifier for composed use: invoke adds to the given modifier a click handler
 * that calls onClick, with the caller's interaction source and indication and the enabled flag,
 * label and role.
 */
package com.selrabex.fotoaikeyboard.foundation

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.selrabex.fotoaikeyboard.functions.NoArgFunction

/** The composed factory of a clickable with a given interaction source and indication. */
class ClickableComposed(
    private val onClick: NoArgFunction,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val indication: Indication?,
    private val onClickLabel: String?,
    private val role: Role?
) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * Passing the source lets the caller observe presses, and a null indication draws no press
     * effect.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.clickable(interactionSource, indication, enabled, onClickLabel, role) { onClick() }
}
