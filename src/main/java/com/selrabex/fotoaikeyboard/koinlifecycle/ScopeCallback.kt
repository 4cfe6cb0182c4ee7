package com.selrabex.fotoaikeyboard.koinlifecycle

import org.koin.core.scope.Scope

/** Registered on an activity's scope; the activity needs nothing done when the scope closes. */
class ScopeCallback : org.koin.core.scope.ScopeCallback {
    override fun onScopeClose(scope: Scope) {
    }
}
