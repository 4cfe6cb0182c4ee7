package com.selrabex.fotoaikeyboard.element

/** An element's size in portrait ("pw", "pr") and landscape ("lw", "lr"): its width and its height to width ratio. */
data class ElementStyle(
    val portraitWidth: Double,
    val portraitRatio: Double,
    val landscapeWidth: Double,
    val landscapeRatio: Double
)
