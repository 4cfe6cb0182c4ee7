/*
 * Builds and posts a system notification from a push message held by the FileStore. It reads the
 * title, body, image URL and redirect fields from the message's data map; the first three fall
 * back to the message's notification part. It logs these values and stops if the title or body
 * lacks text. Otherwise it downloads an optional image, makes sure the channel exists where
 * channels are supported, and attaches a pending intent that opens MainScreenActivity with the
 * redirect extras. Because the class is a suspend function type, an instance can be passed
 * straight to a coroutine builder.
 */
package com.selrabex.fotoaikeyboard.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.AppEventsHelper
import com.selrabex.emojikeyboard.activity.MainScreenActivity
import com.selrabex.emojikeyboard.utils.firebase.notification.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selrabex.fotoaikeyboard.notification.BigPictureStyle
import com.selrabex.fotoaikeyboard.notification.NotificationBuilder
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils
import com.selrabex.fotoaikeyboard.text.StringUtils
import com.selrabex.fotoaikeyboard.player.wrapper.FileStore
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class PushNotificationTask(private val pushService: FileStore) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(pushService: FileStore, continuation: kotlin.coroutines.Continuation<*>?) : this(pushService)

    /**
     * The scope is not consulted; launching this object simply runs the whole build-and-notify
     * sequence.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Both casts throw ClassCastException if the FileStore holds another context or message
        // type, so this task only works with Firebase messages.
        val context = pushService.context as MyFirebaseMessagingService
        val notificationPayload = pushService.message as RemoteMessage

        val data = notificationPayload.data

        // Data-map keys come from string resources, so the server payload must use the same key
        // names as those resources.
        var title: String =
            AppEventsHelper.textOrDefault(data[context.getString(R.string._title)], "");
        if (StringUtils.isEmpty(title)) {
            title = notificationPayload.notification?.title.toString()
        }

        var body: String =
            AppEventsHelper.textOrDefault(data[context.getString(R.string._body)], "");
        if (StringUtils.isEmpty(body)) {
            body = notificationPayload.notification?.body.toString()
        }

       var imageUrl: String =
            AppEventsHelper.textOrDefault(data[context.getString(R.string._imageurl)], "");
        if (StringUtils.isEmpty(imageUrl)) {
            imageUrl = (notificationPayload.notification?.imageUrl?.toString()?.let { Uri.parse(
                it
            ) }).toString()
        }

        // The three redirect fields have no notification-part fallback; a missing key stays empty.
        var isInternalRedirect: String =
            AppEventsHelper.textOrDefault(data[context.getString(R.string._isinternalredirect)], "");
        if (StringUtils.isEmpty(isInternalRedirect)) {
            isInternalRedirect = ""
        }

        var internalExternalValue: String =
            AppEventsHelper.textOrDefault(data[context.getString(R.string._internalexternalvalue)], "");
        if (StringUtils.isEmpty(internalExternalValue)) {
            internalExternalValue = ""
        }

        var redirectionId: String =
            AppEventsHelper.textOrDefault(data[context.getString(R.string._id)], "");
        if (StringUtils.isEmpty(redirectionId)) {
            redirectionId = ""
        }

        FileStore.log("Title: => $title")
        FileStore.log("Body: => $body")
        FileStore.log("Image Url: => $imageUrl")
        FileStore.log("isInternalRedirect: => $isInternalRedirect")
        FileStore.log("internalExternal: => $internalExternalValue")
        FileStore.log("redirectionId: => $redirectionId")
        // Nothing is shown unless both title and body pass hasText, even though the image and
        // redirect fields were already read.
        if (!AppEventsHelper.hasText(title) || !AppEventsHelper.hasText(body)) {
            return
        }
        var bgBitmap: Bitmap? = null
        // Download the image only if a URL is given
        if (!StringUtils.isEmpty(imageUrl)) {
            // If the download yields null, the notification is posted without the big-picture
            // style.
            bgBitmap = pushService.downloadBitmap(imageUrl)
        }
        val builder = NotificationBuilder(
            context,
            ResourceUtils.getString(R.string.default_notification_channel_id, context)
        )
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title)
        builder.contentText = NotificationBuilder.limitCharSequenceLength(body)
        val appName = ResourceUtils.getString(R.string.app_name, context)
        builder.notification.tickerText = NotificationBuilder.limitCharSequenceLength(appName)

        // Dismiss the notification once the user taps it.
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
        builder.channelId =
            ResourceUtils.getString(
                R.string.default_notification_channel_id,
                context
            )
        builder.priority = Notification.PRIORITY_DEFAULT

        // small icon setup.
        builder.notification.icon = R.drawable.ic_notification

        if (bgBitmap != null) {
            val notificationStyle = BigPictureStyle()
            notificationStyle.setBigPicture(bgBitmap)
            // The same bitmap serves as both the expanded picture and the large icon shown in
            // expanded view.
            notificationStyle.setBigLargeIcon(bgBitmap)
            builder.setStyle(notificationStyle)
        }

        // Initialize Notification manager
        // create the channel where notification channels are supported.
        val manager = if (DeviceInfoUtils.isSupported) {
            val NOTIFICATION_CHANNEL_ID =
                ResourceUtils.getString(R.string.default_notification_channel_id, context)

            // The channel uses the same id as the builder, so the notification lands in this
            // channel; its visible name is the literal "1" with high importance.
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                1.toString(),
                NotificationManager.IMPORTANCE_HIGH
            )


            // The manager from this branch is reused below for notify, so a null service result
            // means no notification is posted.
            val notificationManager = context.getSystemService(
                NotificationManager::class.java
            )
            notificationManager?.let { it ->
                it.createNotificationChannel(
                    notificationChannel
                )
            }

            notificationManager
        } else {
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        }
        val notificationIntent = Intent(
            context,
            MainScreenActivity::class.java
        )
        // With CLEAR_TOP and SINGLE_TOP, an existing MainScreenActivity at the top is reused and
        // receives this intent through onNewIntent instead of a new instance being started.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        // pass the redirect values on to the opened activity.
        if (AppEventsHelper.hasText(isInternalRedirect) && AppEventsHelper.hasText(internalExternalValue)) {
            notificationIntent.putExtra(
                context.getString(R.string.key_from_notification),
                true
            )
            notificationIntent.putExtra(
                context.getString(R.string.key_is_internal_redirect),
                isInternalRedirect
            )
            notificationIntent.putExtra(
                context.getString(R.string.key_internal_external_value),
                internalExternalValue
            )
            notificationIntent.putExtra(
                context.getString(R.string.key_id),
                redirectionId
            )
        }
        // Because if-else is an expression, the else branch evaluates 0 or FLAG_UPDATE_CURRENT,
        // which is just FLAG_UPDATE_CURRENT.
        val pendingIntentFlag = if (DeviceInfoUtils.isAtLeastApi31) 0x0A000000 else 0 or PendingIntent.FLAG_UPDATE_CURRENT
        // Request code 0 and the same target activity make every push resolve to one matching
        // PendingIntent, since extras don't count in that match. Updating it therefore swaps in
        // the newest extras.
        val intent = PendingIntent.getActivity(
            context,
            0, notificationIntent,
            pendingIntentFlag
        )
        builder.contentIntent = intent
        val notification = builder.notification
        notification.defaults = Notification.DEFAULT_ALL
        // OR-ing keeps the auto-cancel flag set earlier while adding light display.
        notification.flags = notification.flags or Notification.FLAG_SHOW_LIGHTS


        // Finally show the notification.
        manager?.notify(4, builder.build())
    }
}
