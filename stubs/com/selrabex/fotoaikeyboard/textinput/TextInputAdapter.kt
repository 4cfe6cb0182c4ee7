// Stand-ins for Compose UI 1.5's text-input plugin classes (the plugin and its platform input, the Android plugin's
// adapter and service, its default edit and action handlers, ImeOptions.Default), which the copied adapter factory of
// render.ArgFunction names; Compose 1.6 has none of them. They hold what they are given and start no input.
package com.selrabex.fotoaikeyboard.textinput

import androidx.compose.ui.text.input.ImeOptions

interface InputAdapterFactory

interface PlatformTextInput

class TextInputHost

class TextInputAdapter(val host: TextInputHost, val service: Any)

object TextInputDefaults {
    @JvmField
    val EDIT_HANDLER: (List<*>) -> Unit = {}

    @JvmField
    val ACTION_HANDLER: (Any?) -> Unit = {}
}

object InputOptions {
    @JvmField
    val DEFAULT: ImeOptions = ImeOptions.Default
}
