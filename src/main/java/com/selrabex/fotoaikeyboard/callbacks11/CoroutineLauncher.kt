/*
 * Java-callable wrappers around kotlinx.coroutines. launch and async cast a raw two-argument
 * function to a suspend block and start it on the given scope. The other members create scopes and
 * jobs, cancel, check activity, delay and switch context. A mask on launch and async says which
 * passed arguments to ignore, and the default mask 3 drops both context and start.
 */
@file:Suppress("UNCHECKED_CAST")

package com.selrabex.fotoaikeyboard.callbacks11

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay as delayFor
import kotlinx.coroutines.runBlocking as block
import kotlinx.coroutines.withContext as switchTo

object CoroutineLauncher {
    /**
     * Bit 1 drops the context. With Dispatchers.IO, mask 1 or 3 gives EmptyCoroutineContext, so
     * the scope's own context applies, while mask 0 keeps IO.
     */
    private fun ctx(context: CoroutineContext?, mask: Int) =
        if (context == null || mask and 1 != 0) EmptyCoroutineContext else context

    /**
     * Bit 2 drops the start. With LAZY, mask 2 or 3 gives DEFAULT, so the job is scheduled at
     * once.
     */
    private fun start(start: CoroutineStart?, mask: Int) =
        if (start == null || mask and 2 != 0) CoroutineStart.DEFAULT else start

    /**
     * Callers must pass mask 0 for both context and start to take effect.
     */
    @JvmStatic
    @JvmOverloads
    fun launch(scope: CoroutineScope, context: CoroutineContext? = null, start: CoroutineStart? = null, block: Function2<*, *, *>, mask: Int = 3): Job =
        scope.launch(ctx(context, mask), start(start, mask), block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    @JvmName("launch\$default")
    fun launchMasked(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /**
     * ORs in bit 1, so the context is always dropped. start survives only when bit 2 is clear.
     */
    @JvmStatic
    fun launchWith(scope: CoroutineScope, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, null, start, block, mask or 1)

    /**
     * start is always DEFAULT here, so only bit 1 of mask matters.
     */
    @JvmStatic
    @JvmOverloads
    fun async(scope: CoroutineScope, context: CoroutineContext? = null, block: Function2<*, *, *>, mask: Int = 3): Deferred<Any?> =
        scope.async(ctx(context, mask), CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    @JvmOverloads
    // The app-wide scopes (PurchaseSyncLauncher.ioScope/mainScope) live as long as the process: one failed job must not cancel them.
    fun createScope(context: CoroutineContext = EmptyCoroutineContext): CoroutineScope = scopeOf(kotlinx.coroutines.SupervisorJob() + context)

    @JvmStatic
    fun scopeFor(context: CoroutineContext): CoroutineScope = scopeOf(context)

    /**
     * scopeFor and scope give the same result. kotlinx adds a plain Job when the context has none,
     * so a failing child cancels this scope, unlike createScope.
     */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    @JvmStatic
    fun scope(context: CoroutineContext): CoroutineScope = scopeOf(context)

    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    @JvmStatic
    fun cancel(job: Job, cause: java.util.concurrent.CancellationException?) = job.cancel(cause)

    @JvmStatic
    fun ensureActive(scope: CoroutineScope) = scope.ensureActive()

    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()

    @JvmStatic
    fun isActive(context: CoroutineContext) = context.isActive

    /**
     * A child's failure cancels this job and its other children, which a supervisorJob does not
     * do.
     */
    @JvmStatic
    fun createJob(): CompletableJob = Job()

    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob()

    @JvmStatic
    fun newCancellation(message: String?, cause: Throwable?) = CancellationException(message, cause)

    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        switchTo(context, block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    suspend fun delay(timeMillis: Long) = delayFor(timeMillis)

    /**
     * Returns only after every child launched by the block has finished.
     */
    @JvmStatic
    suspend fun run(block: Function2<*, *, *>): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        block(context, block as suspend CoroutineScope.() -> Any?)
}
