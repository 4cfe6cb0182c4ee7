package com.selrabex.fotoaikeyboard.refs

import java.lang.ref.WeakReference

// Listeners held weakly, so a registered one can still be collected.
class WeakRefList(capacity: Int) {
    @JvmField
    val references = ArrayList<WeakReference<Any?>>(capacity)

    fun collectInto(out: MutableList<Any?>) {
        for (ref in references) {
            ref.get()?.let { out.add(it) }
        }
    }
}
