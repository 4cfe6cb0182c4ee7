package com.selrabex.fotoaikeyboard.inputservice

import android.view.View

/**
 * The platform text input of a compose host view: the view, the edit and IME action handlers, the
 * text state and options of the input, the commands waiting for the input connection, and that
 * connection, made on first use.
 */
class AdScheduler {
    @JvmField
    var view: View? = null
    @JvmField
    var editHandler: Any? = null
    @JvmField
    var actionHandler: Any? = null
    @JvmField
    var textState: Any? = null
    @JvmField
    var options: Any? = null
    @JvmField
    var pendingCommands: MutableList<Any?>? = null
    @JvmField
    var deferred: Lazy<*>? = null
}
