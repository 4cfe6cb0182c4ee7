package com.selrabex.fotoaikeyboard.element

/** The corner of the ad where an element is laid, by its number in the ad's JSON ("p"). */
enum class ElementPosition(val value: Int) {
    TOP_LEFT(1),
    TOP_RIGHT(2),
    BOTTOM_LEFT(3),
    BOTTOM_RIGHT(4)
}
