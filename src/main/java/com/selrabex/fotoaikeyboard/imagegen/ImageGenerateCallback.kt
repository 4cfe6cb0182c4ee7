/*
 * Runs one of several actions on ImageGenerateActivity, chosen by the caseIndex given at
 * construction; the argument passed to invoke is ignored. Index 0 checks whether a task rooted at
 * MainScreenActivity exists and then finishes the screen. Indexes 1 and 2 forward to
 * onViewClicked. Index 3 logs a premium click and may open PaywallActivity. Every other index
 * returns the stored Uri as the activity result when one was requested, then finishes.
 */
package com.selrabex.fotoaikeyboard.imagegen

import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.app.Activity
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity
import com.selrabex.emojikeyboard.activity.MainScreenActivity
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateActivity
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import com.selrabex.fotoaikeyboard.event.LiveEvent
import com.selrabex.fotoaikeyboard.constants2.StickerPreviewConstants
import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class ImageGenerateCallback(private val activity: ImageGenerateActivity, private val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?): Unit {
        when (caseIndex) {
            0 -> {
                // Looks for a task whose root is the main screen
                val mainScreenRunning = try {
                    val activityManager = this.activity.getSystemService("activity") as ActivityManager
                    // All tasks the system reports are scanned; a null list or a null base
                    // activity counts as not found, and class names match ignoring case.
                    activityManager.getRunningTasks(Int.MAX_VALUE)?.any { task ->
                        task.baseActivity?.className?.equals(MainScreenActivity::class.java.name, ignoreCase = true) == true
                    } ?: false
                } catch (e: Exception) {
                    // Any exception from the lookup or the cast is treated as the main screen not
                    // running.
                    false
                }
                // The screen is closed in either case
                if (mainScreenRunning) {
                    this.activity.finish()
                } else {
                    this.activity.finish()
                }
            }
            1 -> {
                this.activity.onViewClicked()
            }
            2 -> {
                this.activity.onViewClicked()
            }
            3 -> {
                val activity = this.activity
                val launcher = activity.launcher
                // The event name is the two string resources joined with nothing between them.
                EventLogger.logEvent(null, this.activity.getString(R.string.cr_wall) + this.activity.getString(R.string.premium_click))
                // The paywall opens only while the activity is alive and OyIbF7L6XB.OooOoo0
                // returns false; otherwise only the click is logged.
                if (AppUtils.isActivityAlive(this.activity) && !OyIbF7L6XB.OooOoo0(this.activity)) {
                    val intent = Intent(this.activity, PaywallActivity::class.java)
                    // The extra's key and value both come from string resources.
                    intent.putExtra(ResourceUtils.getString(R.string.open_from, this.activity), ResourceUtils.getString(R.string.screen_wall_create, this.activity))
                    // The launcher read above is used with a slide animation when present; without
                    // it the intent starts plainly, with no animation options.
                    if (launcher != null) {
                        launcher.launch(intent, RemoteConfigUtils.makeSlideAnimation(this.activity))
                    } else {
                        this.activity.startActivity(intent)
                    }
                }
            }
            else -> {
                // A result is set only when the caller asked for one, but finish runs in both
                // cases.
                if (this.activity.isResultRequested) {
                    // NOT_SET marks that no value has been stored yet
                    val data = StickerPreviewConstants.primaryKey.data
                    val value = (if (data !== LiveEvent.NOT_SET) data else null) as Uri?
                    if (value != null) {
                        val intent2 = Intent()
                        intent2.setData(value)
                        // RESULT_OK with the Uri as data; otherwise RESULT_CANCELED.
                        this.activity.setResult(Activity.RESULT_OK, intent2)
                    } else {
                        this.activity.setResult(0)
                    }
                }
                this.activity.finish()
            }
        }
        return Unit
    }
}
