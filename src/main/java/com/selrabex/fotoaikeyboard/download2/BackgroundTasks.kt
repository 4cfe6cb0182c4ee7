/*
 * Runs submitted blocks one at a time, in submission order, on one shared background thread.
 */
package com.selrabex.fotoaikeyboard.download2

import java.util.concurrent.Executors

object BackgroundTasks {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: Function0<*>) {
        executor.execute { task.invoke() }
    }
}
