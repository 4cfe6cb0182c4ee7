package com.selrabex.fotoaikeyboard.result

// A failed outcome stored in place of a value; throwOnFailure rethrows its exception.
class Failure(@JvmField val exception: Throwable) : java.io.Serializable
