package com.selrabex.fotoaikeyboard.oncomplete

// Completion callback of a native cache refill (kind 10). The refilled ad reaches the screen through the
// load listener handed beside it, so the completion itself has nothing left to do.
class OnCompleteCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
