/*
 * Builds and posts an ongoing notification with four shortcut buttons, each opening a redirection
 * activity whose extras name a target section. createNotificationChannel registers a silenced
 * channel, and postNotificationToDevice checks notification permission, builds the notification
 * and notifies it under the ID from R.integer.sn_notification_id. The collapsed and expanded
 * RemoteViews are created on the first build and reused by later posts from the same manager.
 */
package com.selrabex.stickynotification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.AppEventsHelper
import com.selrabex.fotoaikeyboard.notification.NotificationBuilder
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils
import com.selrabex.fotoaikeyboard.predict.ComposeUtils
import com.moloco.sdk.internal.publisher.OooOo

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class StickyNotificationManager(
    private val mContext: Context, private val mChannelId: String
) {
    /**
     * Both views are filled once by customInitialize, so later posts keep their first texts and
     * click intents.
     */
    private var collapsedRemoteView: RemoteViews? = null
    private var extendedRemoteView: RemoteViews? = null

    /**
     * Each button needs its own request code, because PendingIntents compare intents without their
     * extras, and with FLAG_UPDATE_CURRENT a shared code would overwrite one button's target with
     * another's.
     */
    @SuppressLint("WrongConstant")
    private fun addOnClickListener(
        remoteViews: RemoteViews, requestCode: Int, id: Int,
        valueResId: Int, redirectId: String? = null
    ) {
        val pendingIntent =
            PendingIntent.getActivity(
                mContext,
                requestCode,
                makeIntent(valueResId, redirectId),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        remoteViews.setOnClickPendingIntent(id, pendingIntent)
    }

    private fun buildRedirectFor(intent: Intent, valueResId: Int, id: String?) {
        // The flag is stored as the string "true", so the receiver has to read it as a string
        // extra.
        intent.putExtra(
            ResourceUtils.getString(R.string.key_is_internal_redirect, mContext), "true"
        )
        intent.putExtra(
            ResourceUtils.getString(R.string.key_internal_external_value, mContext),
            ResourceUtils.getString(valueResId, mContext)
        )

        // customInitialize passes no redirectId, so its buttons always reach this check with a
        // null id.
        if (AppEventsHelper.hasText(id)) {
            intent.putExtra(ResourceUtils.getString(R.string.key_id, mContext), id.toString())
        }
    }

    /**
     * Any exception while creating the views or configuring the builder makes this return null.
     */
    private fun buildStickyNotificationBuilder(): NotificationBuilder? {
        return try {
            if (extendedRemoteView == null) {
                extendedRemoteView =
                    RemoteViews(mContext.packageName, R.layout.sticky_notification_big_layout)
                customInitialize(extendedRemoteView!!)
            }
            if (collapsedRemoteView == null) {
                collapsedRemoteView =
                    RemoteViews(mContext.packageName, R.layout.sticky_notification_small_layout)
                customInitialize(collapsedRemoteView!!)
            }

            NotificationBuilder(mContext, mChannelId).apply {
                contentTitle =
                    NotificationBuilder.toStyledText(ResourceUtils.getString(R.string.sn_app_name, mContext))
                contentText =
                    NotificationBuilder.toStyledText(ResourceUtils.getString(R.string.sn_app_name, mContext))
                bigContentView = extendedRemoteView
                contentView = collapsedRemoteView
                notification.icon = R.drawable.ic_notification
                priority = Notification.PRIORITY_HIGH
                // Not auto-cancelled and marked ongoing, so tapping leaves it in the shade, and
                // only-alert-once keeps re-posts from alerting again.
                setFlag(Notification.FLAG_AUTO_CANCEL, false)
                setFlag(Notification.FLAG_ONGOING_EVENT, true)
                setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true)
                setSound(null)
            }
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Used for both layouts, so each layout must contain all four text and button IDs. Request
     * codes 1 to 4 tie each button to one enum string, and the second layout reuses the same
     * PendingIntents.
     */
    private fun customInitialize(remoteViews: RemoteViews) {


        remoteViews.setTextViewText(
            R.id.snTextTheme,
            ResourceUtils.getString(R.string.sn_themes, mContext)
        )
        remoteViews.setTextViewText(R.id.snTextDiy, ResourceUtils.getString(R.string.sn_diy, mContext))
        remoteViews.setTextViewText(
            R.id.snTextInstaFont,
            ResourceUtils.getString(R.string.sn_insta_font, mContext)
        )
        remoteViews.setTextViewText(
            R.id.snTextSetting,
            ResourceUtils.getString(R.string.sn_setting, mContext)
        )

        addOnClickListener(
            remoteViews, 1, R.id.snButtonTheme,
            R.string.enum_themes
        )
        addOnClickListener(
            remoteViews, 2, R.id.snButtonDiy,
            R.string.enum_diy
        )
        addOnClickListener(
            remoteViews, 3, R.id.snButtonInstaFont,
            R.string.enum_insta_fonts
        )
        addOnClickListener(
            remoteViews, 4, R.id.snButtonSetting,
            R.string.enum_setting
        )
    }

    private fun makeIntent(valueResId: Int, id: String?): Intent? {
        val intent = SnObject.INSTANCE.buildRedirectionIntentForSn(mContext)
        if (intent == null) {
            return null
        } else {
            buildRedirectFor(intent, valueResId, id)
            // CLEAR_TASK takes effect only together with NEW_TASK and clears the target task
            // before the activity starts.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }

    /**
     * The channel ID comes from a string resource, while the builder uses mChannelId, so the two
     * must match for posted notifications to use this channel.
     */
    fun createNotificationChannel() {
        val notificationChannelId: String = ResourceUtils.getString(
            R.string.sn_notification_channel_id, mContext
        )
        val notificationChannelName: String =
            ResourceUtils.getString(R.string.sn_notification_channel_name, mContext)

        // When DeviceInfoUtils.isSupported is false, no channel is created.
        if (DeviceInfoUtils.isSupported) {
            val channel = NotificationChannel(
                notificationChannelId, notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT
            )
            OooOo.silenceChannel(channel)
            channel.description = ResourceUtils.getString(
                R.string.sn_notification_channel_description, mContext
            )

            val notificationManager =
                OooOo.getNotificationManager(mContext)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Returns the posted notification, or null when permission is missing or a step throws.
     * Reusing one notification ID replaces the earlier sticky notification instead of adding
     * another.
     */
    fun postNotificationToDevice(): Notification? {
        return try {
            if (ComposeUtils.hasNotificationPermission(mContext)) {
                val notificationBuilder = buildStickyNotificationBuilder()
                val notification = notificationBuilder?.build()

                val notificationManager =
                    OooOo.getNotificationManager(mContext)
                notificationManager.notify(
                    mContext.resources.getInteger(
                        R.integer.sn_notification_id
                    ), notification
                )
                notification
            } else {
                null
            }
        } catch (ignored: Exception) {
            null
        }
    }
}
