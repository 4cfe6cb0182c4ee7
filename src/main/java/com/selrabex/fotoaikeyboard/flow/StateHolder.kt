package com.selrabex.fotoaikeyboard.flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state flow whose value is replaced through update: with a null expected value it always
 * replaces, otherwise only while the current value is the expected one.
 */
class StateHolder<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun update(expected: T?, value: T): Boolean {
        if (expected == null) {
            this.value = value
            return true
        }
        return compareAndSet(expected, value)
    }
}
