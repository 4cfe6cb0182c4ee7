package com.selrabex.fotoaikeyboard.ad

import android.view.Display

// Something that is told which display it is shown on.
interface DisplayHost {
    fun setDisplay(display: Display)
}
