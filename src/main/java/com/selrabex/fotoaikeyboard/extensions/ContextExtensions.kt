/*
 * Context helpers: a null context falls back to the application's, and a check tells whether a
 * fragment's host activity is still usable.
 */
package com.selrabex.fotoaikeyboard.extensions

import android.content.Context
import androidx.fragment.app.Fragment
import com.selrabex.fotoaikeyboard.config.AppConfig

/** A null context falls back to the application's. */
fun Context?.ensureContext(): Context = this ?: AppConfig.instance!!.context

fun Fragment.isFragmentAlive(): Boolean {
    val activity = activity
    // False when the fragment is not added, or when its activity is missing, finishing or
    // destroyed.
    return isAdded && activity != null && !activity.isFinishing && !activity.isDestroyed
}
