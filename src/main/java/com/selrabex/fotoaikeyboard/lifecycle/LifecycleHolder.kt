package com.selrabex.fotoaikeyboard.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/** The whole app's lifecycle, foreground to background. */
object LifecycleHolder {
    val instance: LifecycleOwner
        get() = ProcessLifecycleOwner.get()
}
