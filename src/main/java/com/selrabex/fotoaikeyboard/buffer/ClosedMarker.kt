package com.selrabex.fotoaikeyboard.buffer

/** What a closed, empty [BufferedQueue] hands out instead of an element, with the cause it was closed with. */
class ClosedMarker(@JvmField val cause: Throwable?)
