package com.selrabex.fotoaikeyboard.element

/** What an element shows: its [type], and its text or image when the JSON gives them. */
data class ElementObject(val type: ElementObjectType, val text: ElementText?, val image: Any?)
