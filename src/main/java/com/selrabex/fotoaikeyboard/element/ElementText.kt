package com.selrabex.fotoaikeyboard.element

/** A text element: its background colour ("bg"), its text ("t") and the text's colour ("tc"). */
data class ElementText(val backgroundColor: String, val text: String, val textColor: String)
