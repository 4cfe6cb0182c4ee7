package com.selrabex.fotoaikeyboard.imaging

import android.graphics.drawable.Drawable

/** A failed load: the drawable to show instead, the request and the error. */
class ErrorOutcome(val drawable: Drawable?, val request: LoadRequest, val throwable: Throwable)
