/*
 * setValue clears a shared flag, and each observer's wrapper delivers only if it can set the flag
 * back, so one delivery consumes the value.
 */
package com.selrabex.fotoaikeyboard.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** LiveData that hands each value set on it to one observer call only. */
class SingleEvent<T> : MutableLiveData<T>() {
    /**
     * Set means the last value is already consumed; it starts set.
     */
    @JvmField
    val pending = AtomicBoolean(true)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(false, true)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T) {
        pending.set(false)
        super.setValue(value)
    }
}
