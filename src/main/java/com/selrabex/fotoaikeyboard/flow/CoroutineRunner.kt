/*
 * Static helpers that let Java code build and use coroutine flows: some make a MutableStateFlow or
 * MutableSharedFlow, others start collecting in a scope or suspend on a flow's values.
 */
package com.selrabex.fotoaikeyboard.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn

object CoroutineRunner {
    @JvmStatic fun <T> createState(value: T): MutableStateFlow<T> = MutableStateFlow(value)
    @JvmStatic fun <T> createStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
    @JvmStatic fun <T> newStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
    @JvmStatic fun <T> stateOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /**
     * No replay and no buffer: emit suspends until every subscriber has taken the value, and a
     * value emitted with no subscriber is dropped.
     */
    @JvmStatic fun <T> createEventStream(): MutableSharedFlow<T> = MutableSharedFlow()

    /**
     * Each set bit in mask replaces an argument with its default: 1 sets replay to 0, 2 sets the
     * extra buffer to 0, and 4 or a null overflow gives SUSPEND. For example, mask 3 with replay 1
     * and buffer 8 gives a flow with no replay and no buffer.
     */
    @JvmStatic fun <T> createFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<T> =
        MutableSharedFlow(if (mask and 1 != 0) 0 else replay, if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow)

    @JvmStatic fun <T> newEventChannel(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<T> =
        createFlow(replay, extraBufferCapacity, onBufferOverflow, mask)

    /**
     * These three names do the same thing: they collect the flow in scope, drop its values and
     * return the job, and cancelling that job stops the collection.
     */
    @JvmStatic fun launch(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
    @JvmStatic fun collectIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
    @JvmStatic fun stateIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
    /**
     * Shares the flow's values in scope as a StateFlow that holds initialValue until the first
     * emission.
     */
    @JvmStatic fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /**
     * Throws NoSuchElementException if the flow completes with no value matching the predicate.
     */
    @JvmStatic suspend fun <T> first(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)
    @JvmStatic suspend fun <T> collect(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
    @JvmStatic suspend fun <T> collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
}
