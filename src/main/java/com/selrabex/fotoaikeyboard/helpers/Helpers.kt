package com.selrabex.fotoaikeyboard.helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import com.selrabex.fotoaikeyboard.runtime.Effects

/** Steps of an inlined layout node. */
object Helpers {
    /** Sets the node's view configuration; returns the composer as the node's skippable updater. */
    @JvmStatic
    fun updateViewConfiguration(composer: Composer, value: Any?, setter: Function2<*, *, *>, node: Composer): Composer {
        Effects.setNodeProperty(composer, setter, value)
        return node
    }

    /** Composes the modifier's materialized content into the node, then opens the content group. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyMaterializer(changed: Int, materializer: Any, updater: Composer, composer: Composer, groupKey: Int) {
        (materializer as Function3<SkippableUpdater<Any>, Composer, Int, Unit>)
            .invoke(SkippableUpdater<Any>(updater), composer, changed)
        composer.startReplaceableGroup(groupKey)
    }

    @JvmStatic
    fun updateSkippable(composer: Composer, value: Any?, setter: Function2<*, *, *>, node: Composer) = updateViewConfiguration(composer, value, setter, node)

    @JvmStatic
    fun invokeMaterialized(changed: Int, materializer: Any, updater: Composer, composer: Composer, groupKey: Int) = applyMaterializer(changed, materializer, updater, composer, groupKey)
}
