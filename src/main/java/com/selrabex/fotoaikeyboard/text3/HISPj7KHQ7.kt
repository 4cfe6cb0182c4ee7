package com.selrabex.fotoaikeyboard.text3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import com.selrabex.fotoaikeyboard.runtime.Effects

object HISPj7KHQ7 {
    @JvmStatic
    fun R7N8DF4OVS(composer: Composer, value: Any?, setter: Function2<*, *, *>, updaterComposer: Composer): Any {
        Effects.update(composer, setter, value)
        return SkippableUpdater<Any>(updaterComposer)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun OooOOo0(changed: Int, materializer: Any, updater: Any?, composer: Composer, key: Int) {
        (materializer as Function3<Any?, Composer, Int, Unit>).invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }
}
