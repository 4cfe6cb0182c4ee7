package com.selrabex.fotoaikeyboard.element

/** One element laid over an ad: where it goes, how large it is and what it shows. */
data class Element(val position: ElementPosition, val style: ElementStyle, val content: ElementObject)
