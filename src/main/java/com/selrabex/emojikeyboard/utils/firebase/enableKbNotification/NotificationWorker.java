/*
 * Background work that, when notification permission is granted, posts a custom-layout
 * notification whenever the keyboard is not both enabled and selected. The constructor sets up the
 * channel and two lazily built pending intents. doWork checks permission and keyboard state and
 * calls showNotification, which assembles the builder, stores it in a field and posts it under a
 * fixed id. Errors while building or posting are printed and swallowed, so they do not change the
 * work result.
 */
package com.selrabex.emojikeyboard.utils.firebase.enableKbNotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.facebook.appevents.ResourceUtils;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.notification2.NotificationIntentFactory;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import com.selrabex.fotoaikeyboard.notification.NotificationBuilder;
import com.selrabex.fotoaikeyboard.notification.NotificationNotifier;
import com.selrabex.fotoaikeyboard.predict.ComposeUtils;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils;

import androidx.work.ListenableWorker;
import com.moloco.sdk.internal.publisher.OooOo;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import org.jetbrains.annotations.NotNull;

public final class NotificationWorker extends Worker {
    public final Context context;
    public final String channelId;
    public NotificationBuilder notificationBuilder;
    /**
     * The same id goes to every post call made by this worker.
     */
    public final int notificationId = 1001;
    public final NotificationNotifier StartCallerIDActivityFragment;
    /**
     * Built on first getValue in showNotification, so each factory runs only when a notification
     * is assembled; the factories receive this worker and are told apart by their second argument.
     */
    public final Lazy contentPendingIntent;
    public final Lazy dismissPendingIntent;

    public NotificationWorker(@NotNull Context mContext, @NotNull WorkerParameters params) {
        super(mContext, params);
        this.context = mContext;
        // The builder in showNotification reuses this id, so the notification goes into the
        // channel created below.
        String string = mContext.getString(R.string.notification_enable_switch_channel_id);
        this.channelId = string;
        this.StartCallerIDActivityFragment = new NotificationNotifier(mContext);
        String channelName = ResourceUtils.getString(R.string.notification_enable_switch_name, mContext);
        // Channels exist only from Android 8.0. Creating one with an existing id is allowed, so
        // this can run on every construction.
        if (DeviceInfoUtils.isSupported) {
            NotificationChannel notificationChannel = new NotificationChannel(string, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            OooOo.silenceChannel(notificationChannel);
            OooOo.getNotificationManager(mContext).createNotificationChannel(notificationChannel);
        }
        this.contentPendingIntent = LazyKt.lazy(new NotificationIntentFactory(this, 0));
        this.dismissPendingIntent = LazyKt.lazy(new NotificationIntentFactory(this, 1));
    }

    public final void showNotification() {
        Context context = this.context;
        try {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.ek_notification_enable_switch_keyboard);
            // Tapping the layout's dismiss view fires this intent; the content intent set below
            // handles taps on the rest of the notification.
            PendingIntent pendingIntent = (PendingIntent) this.dismissPendingIntent.getValue();
            remoteViews.setOnClickPendingIntent(R.id.tvDismiss, pendingIntent);
            NotificationBuilder notificationBuilder = new NotificationBuilder(context, this.channelId);
            notificationBuilder.customContentView = remoteViews;
            notificationBuilder.notification.icon = R.drawable.ic_notification;
            notificationBuilder.priority = 0;
            notificationBuilder.setFlag(16, true);
            notificationBuilder.setFlag(2, true);
            PendingIntent contentPendingIntent = (PendingIntent) this.contentPendingIntent.getValue();
            notificationBuilder.contentIntent = contentPendingIntent;
            notificationBuilder.groupKey = context.getPackageName();
            notificationBuilder.setFlag(8, true);
            notificationBuilder.setSound(null);
            // The builder is kept in the field even when permission is missing and nothing is
            // posted.
            this.notificationBuilder = notificationBuilder;
            // Checked again because this public method can be reached without going through
            // doWork.
            if (ComposeUtils.hasNotificationPermission(context)) {
                NotificationBuilder notificationBuilder2 = this.notificationBuilder;
                if (notificationBuilder2 != null) {
                    Notification notification = notificationBuilder2.build();
                    if (notification != null) {
                        NotificationNotifier notifier = this.StartCallerIDActivityFragment;
                        if (notifier != null) {
                            notifier.post(notification, this.notificationId);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while building or posting ends here, so callers never see it.
            e.printStackTrace();
        }
    }

    @Override
    public final ListenableWorker.Result doWork() {
        try {
            Context context = this.context;
            // Without notification permission the run is reported as failed; with it, the run
            // succeeds whether or not a notification was needed.
            if (ComposeUtils.hasNotificationPermission(context)) {
                    // Shown when the keyboard is disabled, or enabled but not selected; an enabled
                    // and selected keyboard leaves nothing to do.
                    if (!KeyboardHelper.isKeyboardEnabled(context) || !KeyboardHelper.isKeyboardSelected(context)) {
                        try {
                            showNotification();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                return ListenableWorker.Result.success();
            }
            return new ListenableWorker.Result.Failure();
        } catch (Exception e2) {
            // Any other exception, such as one from the permission or keyboard checks, is printed
            // and also reported as failure.
            e2.printStackTrace();
            return new ListenableWorker.Result.Failure();
        }
    }
}
