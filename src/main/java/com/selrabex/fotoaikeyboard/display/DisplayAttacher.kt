package com.selrabex.fotoaikeyboard.display

import com.selrabex.fotoaikeyboard.ad.DisplayHost

// Tells a host which display it is shown on.
interface DisplayAttacher {
    fun attachDisplay(host: DisplayHost)
}
