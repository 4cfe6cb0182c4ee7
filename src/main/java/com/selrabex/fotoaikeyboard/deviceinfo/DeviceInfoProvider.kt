/*
 * Gathers device and app facts for ad and API requests and turns strings into forms fit for
 * transport. Each method stands alone, reading only the stored context or one passed in, so there
 * is no shared mutable state and no required call order. The suspend helpers move Base64 and AES
 * work onto the IO dispatcher, while the advertising-ID lookup blocks its caller. Caught failures
 * yield fallback values: an empty string, default ad params, zero metrics or false.
 */
package com.selrabex.fotoaikeyboard.deviceinfo

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.selrabex.fotoaikeyboard.database.AdRequestParams
import androidx.browser.customtabs.CustomTabsIntent.Builder as CustomTabsBuilder
import com.moloco.sdk.common_adapter_internal.ScreenMetrics
import com.moloco.sdk.internal.MolocoLogger
import java.net.URLConnection
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class DeviceInfoProvider(public val context: Context) {

    public constructor(context: Context, kind: Byte) : this(context)

    public companion object {
        // Falls back to a fixed extension table when the platform knows no type, then to text/plain.
        @JvmStatic
        public fun guessMimeType(fileName: String): String {
            // The platform's name-based guess is tried first, and the table is consulted only when
            // it returns null. A name with no dot, such as "README", gives an empty extension,
            // matches nothing and ends as text/plain.
            return URLConnection.guessContentTypeFromName(fileName)
                ?: when (fileName.substringAfterLast('.', "").lowercase()) {
                    "htm", "html", "shtm", "shtml", "ehtml" -> "text/html"
                    "xht", "xhtm", "xhtml" -> "application/xhtml+xml"
                    "css" -> "text/css"
                    "js", "mjs" -> "application/javascript"
                    "json" -> "application/json"
                    "xml" -> "text/xml"
                    "webp" -> "image/webp"
                    "apng" -> "image/apng"
                    "jfif", "jpeg", "jpg", "pjpeg", "pjp" -> "image/jpeg"
                    "png" -> "image/png"
                    "gif" -> "image/gif"
                    "svg", "svgz" -> "image/svg+xml"
                    "ico" -> "image/x-icon"
                    "bmp" -> "image/bmp"
                    "tif", "tiff" -> "image/tiff"
                    "woff" -> "application/font-woff"
                    "webm" -> "video/webm"
                    "ogm", "ogv" -> "video/ogg"
                    "m4v" -> "video/mp4"
                    "mp4" -> "video/mp4"
                    "mpeg", "mpg" -> "video/mpeg"
                    "oga" -> "audio/ogg"
                    "opus" -> "audio/ogg"
                    "ogg" -> "audio/ogg"
                    "mp3" -> "audio/mpeg"
                    "wav" -> "audio/wav"
                    "flac" -> "audio/flac"
                    "m4a" -> "audio/x-m4a"
                    "wasm" -> "application/wasm"
                    "pdf" -> "application/pdf"
                    "zip" -> "application/zip"
                    "gz", "tgz" -> "application/gzip"
                    "mht", "mhtml" -> "multipart/related"
                    else -> null
                }
                ?: "text/plain"
        }
    }

    public suspend fun getSignatureHash(context: Context): String {
        try {
            // API 28 replaced GET_SIGNATURES with GET_SIGNING_CERTIFICATES, so the flag asked for
            // here and the field read below must match the running version.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
            } else {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                )
            }

            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.signingInfo?.apkContentsSigners
            } else {
                packageInfo.signatures
            }
            // Only the first signer is hashed, so with several signers the result depends on their
            // order.
            val firstSignature = signatures?.get(0)?.toByteArray()
            val messageDigest = MessageDigest.getInstance("SHA-256")
            // SHA-256 gives 32 bytes, rendered as 64 lowercase hex digits joined by 31 colons,
            // such as "3a:0f:...", the usual certificate-fingerprint form.
            return messageDigest.digest(firstSignature).joinToString(":") { "%02x".format(it) }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Reached only after a caught lookup or digest failure, so callers see an empty string
        // rather than an exception.
        return ""
    }

    public suspend fun processInBackground(stringValue: String): String {
        return withContext(Dispatchers.IO) {
            // URL_SAFE swaps + and / for - and _, NO_WRAP drops line breaks, and = padding is
            // kept, so a 5-byte input gives 8 characters.
            Base64.encodeToString(
                stringValue.toByteArray(Charsets.UTF_8),
                Base64.URL_SAFE or Base64.NO_WRAP
            )
        }
    }

    public suspend fun encrypt(stringValue: String, publicKey: String): String {
        return withContext(Dispatchers.IO) {
            // The key string is hashed to exactly 32 bytes, so a key of any length yields AES-256.
            val digest = MessageDigest.getInstance("SHA-256").digest(publicKey.toByteArray())
            val skey = SecretKeySpec(digest, "AES")
            // A fresh random IV on each call makes equal inputs encrypt differently. It is
            // prepended to the output so a decryptor can split off the first 16 bytes.
            val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }

            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, skey, IvParameterSpec(iv))

            val ciphertext = cipher.doFinal(stringValue.toByteArray(Charsets.UTF_8))
            // The output is the IV followed by the ciphertext. A 5-byte plaintext pads to one
            // 16-byte block, giving 32 bytes and 44 Base64 characters.
            Base64.encodeToString(
                iv + ciphertext,
                Base64.NO_WRAP
            )
        }
    }

    // The API token: the server's time encrypted under the activation key.
    public suspend fun encryptTime(key: String, time: String): String = encrypt(time, key)
    public fun getAdRequestParams(): AdRequestParams = getAdvertisingInfo()

    public fun getAdvertisingInfo(): AdRequestParams {
        return runCatching {
            // This call blocks and is rejected on the main thread. Any such failure, or missing
            // Play services, falls to the default below with no ID and limit-tracking set to true.
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            AdRequestParams(
                userID = adInfo.id,
                isLimitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled,
            )
        }.getOrDefault(
            AdRequestParams(
                userID = null,
                isLimitAdTrackingEnabled = true,
            )
        )
    }

    public fun getScreenSize(): ScreenMetrics {
        // Without a window manager, all six metrics are zero.
        val windowManager = ContextCompat.getSystemService(context, WindowManager::class.java)
            ?: return ScreenMetrics(0, 0, 0f, 0f, 0, 0f)

        return DisplayMetrics().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                density = context.resources.displayMetrics.density
                densityDpi = context.resources.displayMetrics.densityDpi

                // The bounds cover the whole current window, including the areas under the system
                // bars.
                widthPixels = windowManager.currentWindowMetrics.bounds.width()
                heightPixels = windowManager.currentWindowMetrics.bounds.height()
            } else {
                // Before API 30, the real metrics of the default display, density included, are
                // copied into this object.
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.getRealMetrics(this)
            }
        }.run {
            // Sizes in dp are pixels divided by density, so 1080 px at density 2.75 gives about
            // 392.7 dp.
            ScreenMetrics(
                widthPixels,
                heightPixels,
                (widthPixels / density),
                (heightPixels / density),
                densityDpi,
                density
            )
        }
    }

    public fun openCustomTab(uri: String): Boolean {
        try {
            val intent = CustomTabsBuilder().apply {
                setShowTitle(true)
            }.build()
            // The context may not be an Activity, and starting an activity from a non-Activity
            // context without the new-task flag throws.
            intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.launchUrl(context, Uri.parse(uri))
            return true
        } catch (e: Exception) {
            MolocoLogger.error("ExampleVendor", "tryStartCustomTabs exception", e)
            return false
        }
    }
}
