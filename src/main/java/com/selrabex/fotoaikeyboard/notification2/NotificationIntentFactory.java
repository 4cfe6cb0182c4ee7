/*
 * A Function0 that builds the PendingIntent for one notification action of a NotificationWorker.
 * The mode picks the action. When EventLogger.isEnabled, mode 0 sends an enable broadcast to
 * NotificationClickReceiver; otherwise it opens MainScreenActivity with its parent stack. Any
 * other mode sends a disable broadcast. Each broadcast carries the worker's notification id. Every
 * PendingIntent is immutable, uses FLAG_UPDATE_CURRENT and has request code 0.
 */
package com.selrabex.fotoaikeyboard.notification2;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.utils.firebase.enableKbNotification.NotificationClickReceiver;
import com.selrabex.emojikeyboard.utils.firebase.enableKbNotification.NotificationWorker;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlin.jvm.functions.Function0;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class NotificationIntentFactory implements Function0 {
    /**
     * 0 selects the enable-or-open branch, and every other value selects the disable broadcast.
     */
    public final int mode;
    public final NotificationWorker worker;

    public NotificationIntentFactory(NotificationWorker notificationWorker, int i) {
        this.mode = i;
        this.worker = notificationWorker;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                NotificationWorker notificationWorker = this.worker;
                TaskStackBuilder create = TaskStackBuilder.create(notificationWorker.context);
                Context context = notificationWorker.context;
                PendingIntent pendingIntent = null;
                // The result is checked on every call, so the same factory can give a broadcast
                // one time and an activity launch another.
                if (EventLogger.isEnabled(context)) {
                    Intent intent = new Intent(context, NotificationClickReceiver.class);
                    intent.setAction(context.getString(R.string.action_enable));
                    intent.putExtra(context.getString(R.string.key_notification_id), notificationWorker.notificationId);
                    // With request code 0, a later intent with the same action replaces the extras
                    // of an earlier one.
                    pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    // Adding the parent stack means pressing back from MainScreenActivity goes to
                    // its declared parent activities rather than leaving the app.
                    create.addNextIntentWithParentStack(new Intent(context, MainScreenActivity.class));
                    // This is an activity PendingIntent, so it stays separate from the broadcast
                    // ones even though all use request code 0.
                    pendingIntent = create.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                }
                return pendingIntent;
            default:
                NotificationWorker notificationWorker2 = this.worker;
                TaskStackBuilder.create(notificationWorker2.context);
                Context context2 = notificationWorker2.context;
                Intent intent2 = new Intent(context2, NotificationClickReceiver.class);
                // The disable action differs from the enable action, so this broadcast gets its
                // own PendingIntent and does not overwrite the enable one's extras.
                intent2.setAction(context2.getString(R.string.action_disable));
                intent2.putExtra(context2.getString(R.string.key_notification_id), notificationWorker2.notificationId);
                return PendingIntent.getBroadcast(context2, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
    }
}
