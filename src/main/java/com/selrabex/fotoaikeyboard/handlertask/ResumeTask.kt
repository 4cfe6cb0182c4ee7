package com.selrabex.fotoaikeyboard.handlertask

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Posted for a delay: resumes the waiting coroutine when it runs. */
class ResumeTask(private val continuation: Continuation<Unit>) : Runnable {
    override fun run() {
        continuation.resume(Unit)
    }
}
