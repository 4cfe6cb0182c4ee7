package com.selrabex.fotoaikeyboard.diff

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.selrabex.fotoaikeyboard.config.ActivityHolder
import java.util.concurrent.Executor

// A list differ set up from an ActivityHolder: diffs run on its background executor, and results are
// delivered on the main thread (through sentinel when the holder asks for an executor of its own)
@Suppress("UNCHECKED_CAST")
class AsyncDiffer<T>(callback: ListUpdateCallback, config: ActivityHolder) : AsyncListDiffer<T>(
    callback,
    AsyncDifferConfig.Builder(config.diffCallback as DiffUtil.ItemCallback<T>)
        .setBackgroundThreadExecutor(config.backgroundExecutor)
        .apply { if (config.mainThreadExecutor) setMainThreadExecutor(sentinel) }
        .build()
) {
    companion object {
        @JvmField
        val sentinel: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
    }
}
