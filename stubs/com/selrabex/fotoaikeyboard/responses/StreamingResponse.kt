// Stand-ins for the Ktor client's internal response types that mediation2.MediationUtils' copied body buffering names:
// a response whose body is still a channel, and its copy with the body read into memory.
package com.selrabex.fotoaikeyboard.responses

import io.ktor.utils.io.ByteReadChannel

interface StreamingResponse {
    val origin: Any?

    fun metadata(): Any?

    fun content(): Body

    interface Body {
        fun channel(): ByteReadChannel
    }
}

class BufferedResponse(val origin: Any?, val metadata: Any?, val content: Any?, val body: ByteArray)
