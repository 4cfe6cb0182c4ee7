/*
 * Shows one of two notifications when WorkManager runs this worker, depending on its input data.
 * doWork reads the "isFrom" entry: the value "offer" sends title, message and timeInMillis to
 * showScheduledNotification, and any other value or a missing key goes to showDefaultNotification.
 * The offer path asks isAppInBackground whether the app is in the foreground. If it is not, the
 * offer is posted as a notification that opens HomeActivity; if it is, AlertActivity is started
 * directly with the same values. The default path creates its channel and posts a big-picture
 * notification. doWork returns success on every path.
 */
package com.brasatix.theme_keyboard.subscription

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.brasatix.theme_keyboard.activity.HomeActivity
import com.brasatix.theme_keyboard.R

class ScheduleNotificationWorker(val appContext: Context, val workerParams: WorkerParameters) :
    Worker(appContext,workerParams) {

    override fun doWork(): Result {
        val data = inputData
        // Only a String value under "isFrom" counts here; a missing key or a value of another type
        // takes the default notification.
        if(data.hasKeyWithValueOfType("isFrom", String::class.java)){
            if(data.getString("isFrom").toString() == "offer"){
                // Kotlin's toString on a null String gives "null", so a missing title or message
                // is shown as that text, and a missing timeInMillis becomes 0.
                showScheduledNotification(appContext
                   , data.getString("title").toString(),
                    data.getString("message").toString(),
                        data.getLong("timeInMillis",0)
                )
                // Success is returned here as on the other branches, so WorkManager never retries
                // this work.
                return Result.success()
            }
            else{
                showDefaultNotification(appContext)
                return Result.success()
            }
        } else{
            showDefaultNotification(appContext)
            return Result.success()
        }

    }
    fun showScheduledNotification(context: Context, title: String, message: String, timeInMillis: Long) {
        val isInBackground = isAppInBackground(context)
        if (isInBackground) {
            val intent = Intent(context, HomeActivity::class.java)
            // Builds the back stack from HomeActivity's declared parent chain, so pressing Back
            // from the opened screen follows that chain.
            val taskStackBuilder: TaskStackBuilder = TaskStackBuilder.create(context).addNextIntentWithParentStack(intent)
            // Android 12 and later require every PendingIntent to state whether it is mutable.
            val pendingIntent: PendingIntent? = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)
            val notification: Notification = NotificationCompat.Builder(context, "NotificationSchedule")
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The fixed id 111 means a newer offer replaces an earlier one still on screen.
            notificationManager.notify(111, notification)
        } else {
            // The title travels under the key "tittle", next to "message" and "timeInMillis".
            val alertIntent = Intent(context, AlertActivity::class.java).apply {
                putExtra("tittle", title)
                putExtra("message", message)
                putExtra("timeInMillis", timeInMillis)
                // Starting an activity from a non-activity context such as a worker requires
                // FLAG_ACTIVITY_NEW_TASK.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(alertIntent)

        }
    }
    fun showDefaultNotification(context: Context) {
        val notificationChannelName = context.resources.getString(R.string.notification_channel_name)
        var builder: NotificationCompat.Builder? = null
        val intent = Intent(context, HomeActivity::class.java)
        val bundle = Bundle()
        intent.putExtras(bundle)
        intent.flags =
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // From Android 12 the mutability flag is required. Older versions use FLAG_UPDATE_CURRENT,
        // which replaces the extras of a matching existing PendingIntent.
        val pendingActivity: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try{
            // Creating a channel whose id already exists is allowed, so this runs on every call.
            // The existing channel keeps its importance but can take the new name.
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "myPhotoKeyboard",
                    notificationChannelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
            )


                builder = NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.notification_icon)
                    .setChannelId("myPhotoKeyboard")
                    .setVibrate(longArrayOf(300, 300, 300, 300))
                    .setWhen(0)
                    .setContentTitle(context.resources.getString(R.string.notification_title))

                // The small-icon drawable is decoded again as a bitmap so it can fill the expanded
                // big-picture area.
                val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.notification_icon)
                val bpStyle = NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                builder.setSmallIcon(R.drawable.notification_icon)
                builder.setStyle(bpStyle)
                builder.setContentIntent(pendingActivity)
                builder.setAutoCancel(true)
                // Id 1 differs from the offer's 111, so a default notification and an offer
                // notification can be shown together.
                notificationManager.notify(1, builder.build())

        } catch (e: Exception) {
        }

    }
    // True unless a foreground process lists this app's package
    fun isAppInBackground(context: Context): Boolean {
        Log.w("Notification", "isAppIsInBackground : ")
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var isInBackground = true
        // The result starts as true and becomes false only if a foreground process lists this
        // package.
        for (activeProcess in activityManager.runningAppProcesses) {
            if (activeProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (activeProcessName in activeProcess.pkgList)
                    if (activeProcessName == context.packageName) {
                        Log.w("msg", "activeProcess : ")
                        isInBackground = false
                    }
            }
        }
        return isInBackground
        }

}
