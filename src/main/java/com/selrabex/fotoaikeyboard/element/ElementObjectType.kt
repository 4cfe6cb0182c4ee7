package com.selrabex.fotoaikeyboard.element

/** What an element shows, by its number in the ad's JSON ("t"). */
enum class ElementObjectType(val value: Int) {
    TEXT(1),
    IMAGE(2)
}
