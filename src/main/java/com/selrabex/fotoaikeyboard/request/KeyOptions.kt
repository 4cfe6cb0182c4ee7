package com.selrabex.fotoaikeyboard.request

/** The options an image load hands to the keyers that make its memory-cache key. */
class KeyOptions
