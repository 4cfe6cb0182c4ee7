package com.selrabex.fotoaikeyboard.callbacks

import androidx.compose.runtime.Composer

object NodeUpdater {
    /**
     * Sets a property of the node being composed, only when it is new or its value changed.
     */
    fun <T, V> set(composer: Composer, setter: T.(V) -> Unit, value: V) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }
}
