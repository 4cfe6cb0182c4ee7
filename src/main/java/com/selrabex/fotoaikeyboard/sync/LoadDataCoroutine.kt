/*
 * Runs as a suspend step that reads the holder's data store, loads it through the coroutine
 * runner, and publishes a fresh result wrapping the loaded value.
 */
package com.selrabex.fotoaikeyboard.sync

import com.selrabex.fotoaikeyboard.util.ValueWrapper
import com.selrabex.fotoaikeyboard.store.CoroutineRunner
import com.selrabex.fotoaikeyboard.model.LoadResult
import kotlinx.coroutines.CoroutineScope

/** Reads the holder's stored data and publishes a wrapped copy of it. */
@Suppress("unused")
class LoadDataCoroutine(private val source: DataHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = source.dataStore.data
        // An unchecked cast: a non-LoadResult return throws ClassCastException before anything is
        // published.
        val loaded = CoroutineRunner.loadData(data) as LoadResult
        DataHolder.publish(source, LoadResult(ValueWrapper.wrap(loaded.value), true))
    }
}
