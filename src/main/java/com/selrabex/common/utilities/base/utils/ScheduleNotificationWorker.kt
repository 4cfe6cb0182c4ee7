/*
 * Runs a WorkManager Worker that surfaces the lifetime offer, but only when OyIbF7L6XB.OooOoo0
 * returns false and notification permission is granted. If EventLogger.canShowAlert returns false,
 * or one of this app's paywall screens is on top, it starts LifetimeOfferService with its start
 * action. Otherwise it opens AlertActivity in a new task. isPaywallShowing checks the top running
 * task to make that choice.
 */
package com.selrabex.common.utilities.base.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.common.utilities.base.payWall.activity.AlertActivity
import androidx.core.content.ContextCompat
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils
import com.selrabex.fotoaikeyboard.predict.ComposeUtils
import kotlin.text.contains as ensureContains
import com.selrabex.fotoaikeyboard.analytics.EventLogger

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class ScheduleNotificationWorker(
    mContext: Context,
    params: WorkerParameters
) : Worker(mContext, params) {

    /**
     * Kept as a property so that isPaywallShowing can reach the context outside doWork.
     */
    val context = mContext

    override fun doWork(): Result {
        val context = context

        return try {
            if (!OyIbF7L6XB.OooOoo0(context) && ComposeUtils.hasNotificationPermission(context)) { // Kiểm tra điều kiện và đã có quyền thông báo

                // The service path is taken when canShowAlert is false or a paywall is already on
                // top. AlertActivity opens only when neither holds.
                if (!EventLogger.canShowAlert(context) || isPaywallShowing()) {
                    val intent = Intent(
                        context,
                        LifetimeOfferService::class.java // Service quảng cáo ưu đãi
                    ).apply {
                        action = ResourceUtils.getString(R.string.action_sticker_downloaded_start, context)

                    }
                    // Khởi động service nếu đang chạy trên API 26+
                    if (DeviceInfoUtils.isSupported) {
                        // On API 26+ a background start has to go through startForegroundService.
                        ContextCompat.startForegroundService(context, intent)
                    } else {
                        context.startService(intent)
                    }
                } else {
                    val intent = Intent(
                        context,
                        AlertActivity::class.java
                    ).apply { // Activity cảnh báo ưu đãi
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Đảm bảo tạo mới task
                    }
                    // FLAG_ACTIVITY_NEW_TASK, added above, is required because a Worker's context
                    // is not an Activity.
                    context.startActivity(intent)
                }
            }
            Result.success()
        } catch (e: Exception) {
            // Both paths return success, so a thrown exception is swallowed and WorkManager does
            // not retry this run.
            Result.success()
        }
    }

    /**
     * Returns true only when the top activity of the first returned task has a short class name
     * containing "PaywallActivity" (case ignored) and belongs to this app's package. An empty task
     * list or a null top activity gives false.
     */
    fun isPaywallShowing(): Boolean {

        val context = context
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Lấy tối đa 1 task running để kiểm tra topActivity
        val runningTasks = activityManager.getRunningTasks(1)

        if (runningTasks.isNotEmpty()) {
            val topActivity = runningTasks[0].topActivity
            val isPaywall =
                topActivity?.shortClassName?.ensureContains("PaywallActivity", true) ?: false
            val isSamePackage = topActivity?.packageName == context.packageName

            return isPaywall && isSamePackage
        }
        return false
    }
}
