/*
 * Type aliases for no-argument actions, value suppliers and completions, and for callbacks that
 * take a list.
 */
package com.selrabex.fotoaikeyboard.functions

typealias NoArgAction = () -> Unit
typealias NoArgCallback = () -> Any
typealias CompletionCallback = () -> Unit
typealias ListCallback = (List<*>) -> Unit
