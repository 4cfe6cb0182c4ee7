package com.selrabex.fotoaikeyboard.flows

import kotlinx.coroutines.flow.SharingStarted

object SharingStarts {
    // The renderers' combined states start at once and stay active with their scope.
    @JvmField
    val mode: SharingStarted = SharingStarted.Eagerly
}
