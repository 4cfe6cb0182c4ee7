package com.selrabex.fotoaikeyboard.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Runs [first] when the observed lifecycle starts and [second] when it stops. */
class LifecycleCallbacks(
    val kind: Int,
    val first: (() -> Any?)?,
    val second: (() -> Any?)?,
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        first?.invoke()
    }

    override fun onStop(owner: LifecycleOwner) {
        second?.invoke()
    }
}
