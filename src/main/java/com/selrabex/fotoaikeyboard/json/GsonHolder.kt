/*
 * Holds one default-configured Gson that Kotlin code can share.
 */
package com.selrabex.fotoaikeyboard.json

import com.google.gson.Gson

val gson = Gson()
