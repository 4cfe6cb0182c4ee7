package com.selrabex.fotoaikeyboard.helpers

import android.content.Context
import com.selrabex.fotoaikeyboard.core.AppHolder

/** This context, or the application's when there is none. */
fun Context?.safeContext(): Context = this ?: AppHolder.applicationContext!!
