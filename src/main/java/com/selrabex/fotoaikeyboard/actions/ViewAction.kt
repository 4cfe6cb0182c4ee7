package com.selrabex.fotoaikeyboard.actions

import android.view.View

// An action run on a view (such as an accessibility page turn); true when it was handled.
interface ViewAction {
    fun performViewAction(view: View): Boolean
}
