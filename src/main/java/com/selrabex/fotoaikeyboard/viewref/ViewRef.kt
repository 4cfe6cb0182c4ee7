package com.selrabex.fotoaikeyboard.viewref

import android.view.View

/** A mutable slot for the host view, filled before the lazy that reads it is first used. */
class ViewRef {
    var view: View? = null
}
