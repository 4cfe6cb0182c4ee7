package com.selrabex.fotoaikeyboard.callbacks

fun interface ClickCallback {
    operator fun invoke()
}
