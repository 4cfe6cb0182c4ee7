/*
 * A short name for an activity result launcher of any input type.
 */
package com.selrabex.fotoaikeyboard.launcher

typealias ActivityResultRegistration = androidx.activity.result.ActivityResultLauncher<*>
