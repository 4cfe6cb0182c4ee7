package com.selrabex.fotoaikeyboard.jobs

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object JobKeys {
    /** Finds the Job of a coroutine context. */
    val KEY: CoroutineContext.Key<Job> = Job
}
