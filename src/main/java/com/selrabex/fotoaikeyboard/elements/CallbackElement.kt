package com.selrabex.fotoaikeyboard.elements

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.selrabex.fotoaikeyboard.functions.UnaryCallback

// Hands every pointer event that reaches the element to onEvent.
class CallbackElement(onEvent: UnaryCallback?) : Modifier by Modifier.pointerInput(onEvent, {
    awaitPointerEventScope {
        while (true) {
            val event = awaitPointerEvent()
            onEvent?.invoke(event)
        }
    }
})
