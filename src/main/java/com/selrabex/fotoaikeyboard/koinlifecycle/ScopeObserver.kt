package com.selrabex.fotoaikeyboard.koinlifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.core.scope.Scope

/** Closes [scope] when its activity is destroyed. */
class ScopeObserver(private val scope: Scope) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        scope.close()
    }
}
