/*
 * Names the launcher type that starts an activity from an Intent.
 */
package com.selrabex.fotoaikeyboard.result

typealias ActivityResultRegistration = androidx.activity.result.ActivityResultLauncher<android.content.Intent>
