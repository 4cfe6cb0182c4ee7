/*
 * Runs one of several jobs for a LifetimeOfferService, with the job chosen by taskId when invoke
 * is called. One job builds the PendingIntent that opens the splash activity with extras marking a
 * notification redirect and returns it, or null. Another only schedules a new ServiceTask through
 * ConfigRepository.runTask. The last puts the service in the foreground and attaches a running
 * OfferCountDownTimer built from the service's remaining time. The second and third jobs return
 * Unit.
 */
package com.selrabex.fotoaikeyboard.download2;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.utils.LifetimeOfferService;
import com.selrabex.fotoaikeyboard.compat.PlatformCompat;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.timer.OfferCountDownTimer;
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashMap;

public final class ServiceTask implements Function0 {
    public final int taskId;
    public final LifetimeOfferService service;

    public ServiceTask(LifetimeOfferService service, int i) {
        this.taskId = i;
        this.service = service;
    }

    // 0: builds the intent opened from the notification, 1: hands task 2 on,
    // other: puts the service in the foreground and starts its countdown.
    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        int flags;
        Unit unit = Unit.INSTANCE;
        LifetimeOfferService service = this.service;
        switch (taskId) {
            case 0:
                TaskStackBuilder create = null;
                flags = LifetimeOfferService.NO_FLAGS;
                // addNextIntentWithParentStack below also adds the activity's declared parents, so
                // going back from the opened screen lands on its parent.
                create = TaskStackBuilder.create(service);
                // AppConfig.instance is created with empty fields when absent so getActivityClass
                // can be called at all.
                if (AppConfig.instance == null) {
                    AppConfig config = new AppConfig();
                    config.appName = "";
                    config.packageName = "";
                    config.appKey = "";
                    config.routes = new HashMap();
                    AppConfig.instance = config;
                }
                AppConfig instance = AppConfig.instance;
                Intrinsics.checkNotNull(instance);
                // The activity is found by the name held in the activity_splash string; when no
                // class matches, no intent is built and null is returned.
                Class findClass = instance.getActivityClass(ResourceUtils.getString(R.string.activity_splash, service));
                PendingIntent pendingIntent = null;
                if (findClass != null) {
                    Intent intent = new Intent(service, findClass);
                    intent.putExtra(ResourceUtils.getString(R.string.key_want_to_send_event, service), true);
                    intent.putExtra(ResourceUtils.getString(R.string.key_from_notification, service), "true");
                    intent.putExtra(ResourceUtils.getString(R.string.key_is_internal_redirect, service), "true");
                    intent.putExtra(ResourceUtils.getString(R.string.key_internal_external_value, service), ResourceUtils.getString(R.string.enum_subscription, service));
                    intent.putExtra(ResourceUtils.getString(R.string.action_sticker_downloaded_stopped, service), true);
                    create.addNextIntentWithParentStack(intent);
                    // Extras of an existing intent with request code 0 are replaced, and the
                    // receiver cannot change the intent.
                    pendingIntent = create.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                }
                return pendingIntent;
            case 1:
                flags = LifetimeOfferService.NO_FLAGS;
                ConfigRepository.runTask(new ServiceTask(service, 2));
                return unit;
            default:
                flags = LifetimeOfferService.NO_FLAGS;
                // From API 29 on, a null notification skips the foreground start; below that,
                // startForeground receives the notification unchecked.
                if (DeviceInfoUtils.isAtLeastApi29) {
                    Notification notification = service.buildNotification();
                    if (notification != null) {
                        PlatformCompat.startForegroundCompat(service, service.getNotificationId(), notification);
                    }
                } else {
                    service.startForeground(service.getNotificationId(), service.buildNotification());
                }
                // The timer starts from getRemainingTime and is stored on the service before
                // start, so the service holds a reference to the running timer.
                OfferCountDownTimer countDownTimer = new OfferCountDownTimer(service, service.getRemainingTime(), 1);
                service.setCountDownTimer(countDownTimer);
                countDownTimer.start();
                return unit;
        }
    }
}
