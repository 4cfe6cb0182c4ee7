package com.selrabex.fotoaikeyboard.model

import com.facebook.FacebookSdk
import java.io.File

/** Where on-device model files are kept: "facebook_ml" in the app's files folder. */
object ModelDirs {
    @JvmStatic
    fun directory(): File? {
        val dir = File(FacebookSdk.getApplicationContext().filesDir, "facebook_ml/")
        return if (dir.exists() || dir.mkdirs()) dir else null
    }
}
