package com.selrabex.fotoaikeyboard.refcache

import java.lang.ref.Reference

/** The references that a holder keeps, in slots that start empty. */
class ReferenceList(@JvmField val slots: Array<Reference<*>?>)
