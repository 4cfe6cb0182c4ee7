// Stand-in for the target-state holder inside Compose animation's Transition (internal there), which the relocated
// crossfade of mediation2.MediationUtils reads: a state that reads the transition's target state.
package com.selrabex.fotoaikeyboard.mediation2

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

internal val <S> Transition<S>.targetStateHolder: State<S>
    get() = object : State<S> {
        override val value: S get() = this@targetStateHolder.targetState
    }
