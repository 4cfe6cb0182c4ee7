package com.selrabex.fotoaikeyboard.postcard

/** The post card of a fullscreen creative, holding the card's parsed settings. */
class PostCard(@JvmField val config: Any?)
