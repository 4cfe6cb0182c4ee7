/*
 * Registers a completion handler bound to the collector scope on the job, then runs the wrapped
 * body with that same scope.
 */
package com.selrabex.fotoaikeyboard.flow2

import com.selrabex.fotoaikeyboard.handlers.CompletionHandler
import kotlinx.coroutines.Job

class CollectUntilComplete(val job: Job, val body: suspend (CollectScope) -> Unit) : suspend (CollectScope) -> Unit {
    override suspend fun invoke(collector: CollectScope) {
        // the scope is notified once the job completes
        job.invokeOnCompletion(CompletionHandler(collector, 15))
        body(collector)
    }
}
