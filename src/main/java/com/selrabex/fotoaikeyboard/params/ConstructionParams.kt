package com.selrabex.fotoaikeyboard.params

/** Construction arguments of the encoder helper; it takes none of them and starts in its default kind. */
class ConstructionParams
