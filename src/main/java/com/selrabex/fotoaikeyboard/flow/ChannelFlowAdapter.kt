package com.selrabex.fotoaikeyboard.flow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A read-only view of a shared flow: collectors see what the owner emits, but cannot emit through it.
 */
class ChannelFlowAdapter<T>(private val flow: MutableSharedFlow<T>) : SharedFlow<T> by flow
