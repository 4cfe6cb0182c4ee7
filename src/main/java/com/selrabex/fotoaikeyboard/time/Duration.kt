/*
 * Java-callable helpers that box a Kotlin Duration or give its string form.
 */
@file:JvmName("Duration")
package com.selrabex.fotoaikeyboard.time

const val MARKER = 0

@JvmName("box")
fun box(d: kotlin.time.Duration): Any = d

@JvmName("format")
fun format(d: kotlin.time.Duration): String = d.toString()
