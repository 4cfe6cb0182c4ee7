package com.selrabex.fotoaikeyboard.providers

/** The one shared value that a static provider hands every caller. */
object StaticProvider
