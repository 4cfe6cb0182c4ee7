/*
 * Static Java access to a lifecycle owner's coroutine scope; both methods return the same scope.
 */
package com.selrabex.fotoaikeyboard.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

object LifecycleScopes {
    @JvmStatic fun getLifecycleScope(owner: LifecycleOwner) = owner.lifecycleScope
    @JvmStatic fun scopeOf(owner: LifecycleOwner) = owner.lifecycleScope
}
