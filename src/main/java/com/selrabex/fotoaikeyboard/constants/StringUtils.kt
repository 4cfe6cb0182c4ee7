package com.selrabex.fotoaikeyboard.constants

import java.util.Locale

object StringUtils {
    /** The language the app runs in, sent as the requests' Accept-Language. */
    @JvmStatic
    val eventPrefix: String
        get() = Locale.getDefault().language
}
