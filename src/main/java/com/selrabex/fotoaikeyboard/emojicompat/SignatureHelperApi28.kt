/*
 * Reads package signatures through the signing info that Android 9 (API 28) added.
 */
package com.selrabex.fotoaikeyboard.emojicompat

import android.content.pm.PackageManager
import android.content.pm.Signature
import com.selrabex.fotoaikeyboard.emoji.SignatureHelper

/** From API 28 the signatures come from the package's signing info. */
class SignatureHelperApi28 : SignatureHelper() {

    override fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature> {
        // No signing info returns an empty array.
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
            ?: return emptyArray()
        // With several signers the current signers are returned; with a single signer, its
        // certificate history, which also includes rotated past keys.
        return (if (info.hasMultipleSigners()) info.apkContentsSigners else info.signingCertificateHistory) ?: emptyArray()
    }
}
