package com.selrabex.fotoaikeyboard.events

/** Told of the error that ended an ad's rendering. */
interface AdEventSink {
    fun onError(error: Any)
}
