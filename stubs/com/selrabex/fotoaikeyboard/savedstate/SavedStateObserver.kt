// Stand-in for androidx.savedstate's non-public recreator, which the copied activity setup in
// callbacks.TaskDispatcher attaches: once the owner is created, it recreates the components that were registered with
// the saved-state registry's runOnNextRecreation before the owner was destroyed.
package com.selrabex.fotoaikeyboard.savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

class SavedStateObserver(owner: LifecycleOwner, @Suppress("UNUSED_PARAMETER") kind: Int) : LifecycleEventObserver {
    private val owner = owner as SavedStateRegistryOwner

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_CREATE) return
        source.lifecycle.removeObserver(this)
        val names = owner.savedStateRegistry.consumeRestoredStateForKey("androidx.savedstate.Restarter")
            ?.getStringArrayList("classes_to_restore") ?: return
        for (name in names) {
            val constructor = Class.forName(name, false, javaClass.classLoader)
                .asSubclass(SavedStateRegistry.AutoRecreated::class.java).getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance().onRecreated(owner)
        }
    }
}
