/*
 * A base reader of package signatures that a newer-API subclass overrides.
 */
package com.selrabex.fotoaikeyboard.emoji

import android.content.pm.PackageManager
import android.content.pm.Signature

/** Reads the signatures of an installed package. */
open class SignatureHelper {

    /**
     * GET_SIGNATURES is deprecated. An unknown package throws NameNotFoundException, and a null
     * signatures array becomes an empty one.
     */
    @Suppress("DEPRECATION")
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature> =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: emptyArray()
}
