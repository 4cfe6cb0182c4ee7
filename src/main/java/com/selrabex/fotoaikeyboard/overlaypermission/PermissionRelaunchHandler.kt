/*
 * Checks whether the permission chosen by permissionType is granted and brings the host activity
 * back to the front once it is. hasPermission maps type 1 to overlay drawing, 2 to the enabled
 * notification listeners setting, 3 to phone state, 4 to POST_NOTIFICATIONS, and any other value
 * to all-files access. scheduleRelaunch(false) starts a poll that sends message 0 every 200 ms
 * through the inherited message queue. handleMessage relaunches on success, stops once this app is
 * on top outside a GuideActivity, and otherwise schedules the next poll with true.
 */
package com.selrabex.fotoaikeyboard.overlaypermission

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import com.selrabex.fotoaikeyboard.action.ActionRunnable
import androidx.core.content.ContextCompat
import com.selrabex.fotoaikeyboard.keyboardsetup.ContextRefHolder
import com.selrabex.fotoaikeyboard.text.StringUtils
import com.selrabex.fotoaikeyboard.text.StringUtils2
import com.selrabex.fotoaikeyboard.ui.AppUtils

class PermissionRelaunchHandler(
    ownerInstance: Activity,
    val permissionType: Int
) : ContextRefHolder(ownerInstance) {

    val hostActivity: Activity = ownerInstance

    val activityManager: ActivityManager =
        ownerInstance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    fun hasPermission(): Boolean {
        val context: Context = hostActivity
        var z = true
        val type = permissionType
        // Type 1 skips to the overlay check at the end and type 2 reaches the notification
        // listener check below; every other type returns from the inner expression.
        if (type != 1) {
            if (type != 2) {
                return if (type == 3) {
                    AppUtils.hasPhoneStatePermission(context)
                } else if (type != 4) {
                    val i = Build.VERSION.SDK_INT
                    // Below API 30 there is no all-files access setting, so unmatched types count
                    // as granted there.
                    if (i >= 30) {
                        Environment.isExternalStorageManager()
                    } else {
                        true
                    }
                } else {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                    // versions pass.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                        z = true
                    } else {
                        z = false
                    }
                    z
                }
            }
            val string = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
            val packageName = context.packageName
            // A missing setting counts as not granted; otherwise the setting's value must contain
            // this package name.
            if (string != null && StringUtils.contains(string, packageName, false)) {
                z = true
            } else {
                z = false
            }
            return z
        }
        return Settings.canDrawOverlays(context)
    }

    fun scheduleRelaunch(z: Boolean) {
        val activity = hostActivity
        if (!z && hasPermission()) {
            val intent = Intent()
            // Targeting the activity's own class with CLEAR_TOP and SINGLE_TOP brings the existing
            // instance forward and drops activities above it, instead of stacking a new copy.
            intent.setClass(activity, activity.javaClass)
            // SINGLE_TOP | CLEAR_TOP | RESET_TASK_IF_NEEDED
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            activity.startActivity(intent)
        } else {
            // Starts or continues polling. The first call (z false) also posts ActionRunnable
            // after one second for every type except 2. Follow-up calls from handleMessage pass
            // true, so ActionRunnable is not posted again and the immediate relaunch check is
            // skipped.
            sendMessageDelayed(obtainMessage(0), 200L)
            if (!z) {
                val type = permissionType
                if (type != 2) {
                    Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(activity, type, 10), 1000L)
                }
            }
        }
    }

    override fun handleMessage(msg: Message) {
        if (msg.what == 0) {
            val z = hasPermission()
            val activity = hostActivity
            if (z) {
                val intent = Intent()
                intent.setClass(activity, activity.javaClass)
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                activity.startActivity(intent)
                return
            }
            // Keep polling while the user is still outside this app or on the guide screen
            val runningTasks = activityManager.getRunningTasks(1)
            if (runningTasks.isNotEmpty()) {
                val topActivity = runningTasks[0].topActivity
                if (topActivity != null) {
                    val shortClassName = topActivity.shortClassName
                    // Polling ends without a relaunch when one of this app's own non-guide
                    // activities is on top, meaning the user came back without granting.
                    if (!StringUtils2.endsWith(shortClassName, "GuideActivity", true) && topActivity.packageName == activity.packageName) {
                        return
                    }
                }
            }
            scheduleRelaunch(true)
        }
    }
}
