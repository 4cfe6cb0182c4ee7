/*
 * Gives Compose's pointer event pass type a local name.
 */
package com.selrabex.fotoaikeyboard.coroutine2

typealias EventPass = androidx.compose.ui.input.pointer.PointerEventPass
