package com.selrabex.fotoaikeyboard.flows

import kotlinx.coroutines.flow.StateFlow

// The ad view model's state, as the ad renderer collects it.
typealias AdStateFlow = StateFlow<Any?>
