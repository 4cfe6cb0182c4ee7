/*
 * Runs a started, unbound Service that shows a lifetime-offer notification built on a custom
 * RemoteViews layout. onCreate reads the saved offer start time, works out the time left in a
 * 23-hour window, and registers a notification channel on supported devices. onStartCommand reacts
 * to two action strings: one hands a ServiceTask to ConfigRepository, and the other tears the
 * notification and the service down. buildNotification posts under one fixed id and points the
 * delete intent back at the stop action, so dismissing the notification runs that same teardown.
 * The builder, content view, notifier and timer are fields shared across these calls.
 */
package com.selrabex.common.utilities.base.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.RemoteViews

import com.facebook.appevents.OooO0OO
import com.facebook.appevents.ResourceUtils
import com.selrabex.fotoaikeyboard.core.AppHolder
import androidx.core.text.toSpanned
import com.selrabex.fotoaikeyboard.notification.NotificationBuilder
import com.selrabex.fotoaikeyboard.notification.NotificationNotifier as NotificationPoster
import com.selrabex.fotoaikeyboard.timer.OfferCountDownTimer
import com.selrabex.fotoaikeyboard.download2.ConfigRepository
import com.selrabex.fotoaikeyboard.download2.ServiceTask
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.selrabex.fotoaikeyboard.predict.ComposeUtils
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils
import com.moloco.sdk.internal.publisher.OooOo

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class LifetimeOfferService : Service() {

    /**
     * Created in onCreate and used by buildNotification to post, so it stays null until onCreate
     * has run.
     */
    var notifier: NotificationPoster? = null
    var builder: NotificationBuilder? = null
    /**
     * Inflated on the first buildNotification call and reused after that. Its text is set again on
     * every call.
     */
    var contentView: RemoteViews? = null

    var offerStartTime: Long = 0
    var remainingTime: Long = 0
    /**
     * Cancelled only in the stop branch of onStartCommand. The safe call there allows it to still
     * be null.
     */
    var countDownTimer: OfferCountDownTimer? = null
    /**
     * Filled from a string resource in onCreate and used for both the channel and every
     * NotificationBuilder, so the two always match.
     */
    var notificationChannelId = ""
    /**
     * The same id is used to post and to cancel, so the stop branch removes exactly the
     * notification that buildNotification posted.
     */
    val notificationId = 1002

    /**
     * 23 × 60 × 60 × 1000 = 82,800,000 ms.
     */
    val offerDuration =  23 * 60 * 60 * 1000L // 23 hour to ms

    /**
     * Wraps a ServiceTask built with this service and 0 in AppHolder.createLazy. buildNotification
     * reads its value and uses it as the content intent only when it is a PendingIntent.
     */
    val deleteIntentLazy =
        AppHolder.createLazy(
            ServiceTask(
                this,
                0
            )
        )

    /**
     * Returning null means clients cannot bind. The service runs only through startService or
     * startForegroundService.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        notificationChannelId = ResourceUtils.getString(R.string.notification_life_time_offer_channel_id, this)

        // Lấy thời gian bắt đầu ưu đãi đã lưu
        offerStartTime = PreferenceStore.getCached(0L, OooO0OO.Oooo000(R.string.pref_key_lifetime_offer_time, this)) as Long

        // Tính toán thời gian còn lại từ offerStartTime
        val elapsedTime = System.currentTimeMillis() - offerStartTime
        // Example: a start time saved one hour ago gives an elapsed time of 3,600,000 ms and a
        // remaining time of 79,200,000 ms. If no time was saved, the default of 0 makes the
        // elapsed time the full epoch time, so the result falls far below zero.
        remainingTime = offerDuration - elapsedTime

        notifier = NotificationPoster(this)
        // The visible channel name comes from the same resource as the channel id.
        val channelName = ResourceUtils.getString(R.string.notification_life_time_offer_channel_id, this)
        // Tạo kênh thông báo trên API 26+
        if (DeviceInfoUtils.isSupported) {
            // The channel is created with IMPORTANCE_DEFAULT but is then passed to
            // OooOo.silenceChannel before it is registered.
            val channel = NotificationChannel(
                notificationChannelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            OooOo.silenceChannel(channel)
            // On API 26+ the channel must be registered before any post, because notifications
            // sent to an unregistered channel are not shown.
            OooOo.getNotificationManager(this).createNotificationChannel(channel)
        }

        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A null intent or action matches no branch, so the call falls through to the superclass
        // result.
        when (intent?.action) {

            // Action strings are resolved from resources on each call. The start action passes a
            // new ServiceTask with 1 to ConfigRepository.execute.
            ResourceUtils.getString(R.string.action_sticker_downloaded_start, this) -> {

                ConfigRepository.execute(
                    ServiceTask(
                        this,
                        1
                    )
                )
            }

            // Teardown runs in this order: stop the timer, cancel the posted notification, leave
            // foreground state with the notification removed, then stop the service.
            ResourceUtils.getString(R.string.action_sticker_downloaded_stopped, this) -> {
                countDownTimer?.cancel()
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                    .cancel(notificationId)
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    fun buildNotification(): Notification? {
        // Without notification permission this returns null before logging, so the show event is
        // counted only when a post is attempted.
        if (ComposeUtils.hasNotificationPermission(this).not()) return null
        // Log event khi thông báo
        EventLogger.logEvent(
            this,
            R.string.event_key_lifetime_notification_show,
            null
        )

        // Targets this same service with the stop action, so dismissing the notification reaches
        // the stop branch of onStartCommand.
        val intent = Intent(this, LifetimeOfferService::class.java).apply {
            action = ResourceUtils.getString(R.string.action_sticker_downloaded_stopped, this@LifetimeOfferService)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot for this intent
        // across calls. FLAG_IMMUTABLE stops the receiving side from changing it.
        val deleteIntent =
            PendingIntent.getService(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE // 201326592
            )

        if (contentView == null) {
            contentView = RemoteViews(
                packageName,
                R.layout.ek_notification_lifetime_offer_view
            )
        }

        // The text must be set on every call because the RemoteViews instance is reused.
        contentView?.setTextViewText(
            R.id.tvDesc,
            ResourceUtils.getString(R.string.free_lifetime_access_to_premium_features, this).toSpanned()
        )
        // A new builder replaces the field each time, so the field holds the builder of the latest
        // post.
        builder = NotificationBuilder(this, notificationChannelId).apply {
            (deleteIntentLazy.value as PendingIntent?)?.let { intent: PendingIntent ->
                setContentIntent(intent)
            }

            setCustomContentView(contentView)

            // The delete intent and the icon are set directly on the builder's notification
            // object. On the right-hand side, the local deleteIntent takes precedence over the
            // receiver's property.
            notification.apply {
                this.deleteIntent = deleteIntent
                icon = R.drawable.ic_notification
            }
            // Đóng lại thông báo khi người dùng click vào
            setAutoCancel(true)

            // Posting happens inside apply after all the setters run, so the posted notification
            // carries auto-cancel and the delete intent.
            notifier?.post(
                build(),
                notificationId
            )
        }
        // Calls build() a second time on the same builder. The returned Notification is separate
        // from the one just posted.
        return builder?.build()
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
