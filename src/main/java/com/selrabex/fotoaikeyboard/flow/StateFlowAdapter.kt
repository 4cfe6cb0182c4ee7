package com.selrabex.fotoaikeyboard.flow

import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of a state flow: the current value and its changes, with no way to set them.
 */
class StateFlowAdapter<T>(private val flow: StateFlow<T>) : StateFlow<T> by flow
