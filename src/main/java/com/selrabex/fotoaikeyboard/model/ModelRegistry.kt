package com.selrabex.fotoaikeyboard.model

/** The on-device models' registry; the crash guard can switch it off as a whole. */
object ModelRegistry
