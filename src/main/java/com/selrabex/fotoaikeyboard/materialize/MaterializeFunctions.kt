/*
 * Two steps of an inlined layout node. updateViewConfiguration passes a value and its setter to
 * Effects.update and wraps a second Composer in a SkippableUpdater. invokeMaterializer runs the
 * content lambda with that updater, then opens a replaceable group under key.
 */
package com.selrabex.fotoaikeyboard.materialize

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import com.selrabex.fotoaikeyboard.runtime.Effects

// The inlined layout node's shared steps: set a node property, then run the materialized content.
object MaterializeFunctions {
    @JvmStatic
    fun updateViewConfiguration(composer: Composer, value: Any?, setter: Function2<*, *, *>, updaterComposer: Composer): Any {
        Effects.update(composer, setter, value)
        return SkippableUpdater<Any>(updaterComposer)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun invokeMaterializer(changed: Int, materializer: Any, updater: Any?, composer: Composer, key: Int) {
        (materializer as Function3<Any?, Composer, Int, Unit>).invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }
}
