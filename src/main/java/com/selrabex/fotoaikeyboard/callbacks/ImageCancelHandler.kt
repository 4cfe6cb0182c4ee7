package com.selrabex.fotoaikeyboard.callbacks

import android.app.Activity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

/**
 * Clears an image load when the coroutine waiting for it is cancelled. The application's request
 * manager hands the target on to whichever manager holds it, even once the activity is gone.
 */
class ImageCancelHandler(
    @JvmField val kind: Int,
    @JvmField val activity: Activity,
    @JvmField val target: Target<*>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        Glide.with(activity.applicationContext).clear(target)
    }
}
