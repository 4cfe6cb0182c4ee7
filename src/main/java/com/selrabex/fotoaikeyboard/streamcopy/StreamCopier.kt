/*
 * Copies an input stream into a sink's processor through a pooled buffer and reports failures to
 * the processor instead of throwing them.
 */
package com.selrabex.fotoaikeyboard.streamcopy

import com.selrabex.fotoaikeyboard.continuation3.SinkHolder
import com.selrabex.fotoaikeyboard.pool.BufferPool
import java.io.InputStream

internal class StreamCopier(private val bufferPool: BufferPool<ByteArray>, private val input: InputStream) {
    suspend fun copyTo(sink: SinkHolder){
        val buffer = bufferPool.acquire()
        try{
            while (true){
                val readBytes = input.read(buffer, 0, buffer.size)
                if (readBytes < 0){ break }
                if (readBytes == 0) continue
                sink.processor.write(buffer,readBytes)
            }
        }catch (th: Throwable){
            sink.processor.onError(th)
        }finally {
            // Runs on every exit path, so the buffer goes back to the pool and the input is closed
            // both at end of stream and after an error.
            bufferPool.release(buffer)
            input.close()
        }
    }
}
