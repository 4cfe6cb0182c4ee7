package com.selrabex.fotoaikeyboard.callbacks

import java.util.concurrent.Executor

/**
 * Runs each task at once on the calling thread.
 */
class WriteCallback(@JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
