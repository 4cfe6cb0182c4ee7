/*
 * Builds the device-info string from DeviceInfoBuilder on the IO dispatcher. It then encrypts that
 * string's UTF-8 bytes with AES under the supplied key and returns the ciphertext as Base64 text
 * with no line breaks.
 */
package com.selrabex.fotoaikeyboard.api

import android.util.Base64
import com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets.UTF_8

class AesEncryptor(
    private val deviceInfo: DeviceInfoProvider,
    private val tag:String,
    private val key: String,
) {
    suspend fun encrypt(): String {
        val deviceInfoBuilder = withContext(Dispatchers.IO) {
            DeviceInfoBuilder(deviceInfo,tag).build()
        }
        // The key string's UTF-8 bytes are used directly as the AES key, so it must encode to 16,
        // 24 or 32 bytes or cipher.init throws.
        val keySpec = SecretKeySpec(key.toByteArray(UTF_8), "AES")

        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")

        // Initialize the cipher for encryption
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)

        // Encrypt the data
        val encryptedBytes = cipher.doFinal(deviceInfoBuilder.toByteArray(UTF_8))

        // Encode the encrypted bytes in Base64
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    }
}
