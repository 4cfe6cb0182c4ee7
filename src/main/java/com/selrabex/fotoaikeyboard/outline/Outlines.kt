package com.selrabex.fotoaikeyboard.outline

import androidx.compose.runtime.Composer
import com.selrabex.fotoaikeyboard.text3.HISPj7KHQ7

// The inlined layout node's shared steps (set a node property, then run the materialized content), as
// text3.HISPj7KHQ7 holds them under their shrunk names.
object Outlines {
    @JvmStatic
    fun setViewConfig(composer: Composer, value: Any?, setter: Function2<*, *, *>, updaterComposer: Composer): Any =
        HISPj7KHQ7.R7N8DF4OVS(composer, value, setter, updaterComposer)

    @JvmStatic
    fun runContent(changed: Int, materializer: Any, updater: Any?, composer: Composer, key: Int) =
        HISPj7KHQ7.OooOOo0(changed, materializer, updater, composer, key)
}
