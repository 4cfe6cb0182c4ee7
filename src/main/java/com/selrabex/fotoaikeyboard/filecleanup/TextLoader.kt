/*
 * Writes a text to a path through TextFileWriter and calls the sink on the main dispatcher when
 * the writer's state ends at 1. Any exception is handed, with the sink, to ErrorReporter on the
 * main dispatcher instead.
 */
package com.selrabex.fotoaikeyboard.filecleanup

import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils
import com.selrabex.fotoaikeyboard.textfile.TextFileWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextLoader(private val path: String, private val text: String, private val sink: () -> Unit) {

    suspend fun load() {
        try {
            val fw = TextFileWriter(path)
            // The char buffer is filled only when the writer asks for one, and before write is
            // called.
            if (fw.needsCharBuffer()) fw.charBuffer = RemoteConfigUtils.charBufferText().toCharArray()
            // The state holder is taken once and read repeatedly below.
            val st = fw.state
            fw.write(text)
            // Wait while the state is 2; the callback runs only when it ends as 1.
            var current: Int
            do {
                current = st.value
            } while (current == 2)
            if (current == 1) withContext(Dispatchers.Main) { sink() }
        } catch (e: Exception) { withContext(Dispatchers.Main) { ErrorReporter(e, sink, null).invokeSuspend(Unit) } }
    }
}
