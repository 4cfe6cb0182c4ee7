package com.selrabex.fotoaikeyboard.registry

import androidx.activity.result.ActivityResultCallback

/**
 * What the result registry keeps under a launcher's key: the callback that receives its result.
 */
class CallbackInfo(@JvmField val callback: ActivityResultCallback<Any?>?)
