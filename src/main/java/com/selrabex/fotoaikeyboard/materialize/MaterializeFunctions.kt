package com.selrabex.fotoaikeyboard.materialize

import androidx.compose.runtime.Composer
import com.selrabex.fotoaikeyboard.text3.HISPj7KHQ7

// The inlined layout node's shared steps under the names MediationUtils gives them (text3.HISPj7KHQ7 holds them).
object MaterializeFunctions {
    @JvmStatic
    fun updateViewConfiguration(composer: Composer, value: Any?, setter: Function2<*, *, *>, updaterComposer: Composer): Any =
        HISPj7KHQ7.R7N8DF4OVS(composer, value, setter, updaterComposer)

    @JvmStatic
    fun invokeMaterializer(changed: Int, materializer: Any, updater: Any?, composer: Composer, key: Int) =
        HISPj7KHQ7.OooOOo0(changed, materializer, updater, composer, key)
}
