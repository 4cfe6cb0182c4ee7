/*
 * Runs one of three startup steps for SplashActivity. Step 0 launches SplashInitTask on the IO
 * scope, requests consent with SplashRouter step 5 as its continuation, and starts
 * NotificationScheduleCoroutine with the view model as launch scope and a LambdaDispatcher as
 * callback. Step 1 asks the subscription module whether the user has already purchased. Any other
 * step shows the splash app-open ad with SplashRouter step 4, which handles the launch extras.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.selrabex.common.utilities.base.ads.auto_interstitial.SplashAdController;
import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import com.selrabex.emojikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.ads.ConsentHelper;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.notification.NotificationScheduleCoroutine;
import com.selrabex.fotoaikeyboard.notification.NotificationWorkerStub;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.utility.MiscHelper;

/**
 * Runnable steps for {@link SplashActivity}: startup work with consent and notification data,
 * the purchase check, and showing the splash app-open ad.
 */
public final class SplashStartupTask implements Runnable {
    /**
     * Values 0 and 1 select their own case; any other value shows the app-open ad.
     */
    public final int step;
    public final SplashActivity activity;

    public SplashStartupTask(SplashActivity splashActivity, int step) {
        this.step = step;
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int step = this.step;
        SplashActivity splashActivity = this.activity;
        switch (step) {
            case 0:
                int i = SplashActivity.REQUEST_CODE;
                CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new SplashInitTask(splashActivity, null), 3);
                // Ad preloading in SplashRouter step 5 starts only when the consent helper invokes
                // this continuation.
                ConsentHelper.requestConsent(splashActivity, new SplashRouter(splashActivity, 5));
                // Reading the Lazy value creates the view model on first access, and that view
                // model then serves as the scope for the notification coroutine.
                NotificationWorkerStub viewModel = (NotificationWorkerStub) ((Lazy) splashActivity.viewModel).getValue();
                LambdaDispatcher dataCallback = new LambdaDispatcher(splashActivity, 2);
                CoroutineLauncher.launch(viewModel, null, null, new NotificationScheduleCoroutine(splashActivity, dataCallback, null), 3);
                return;
            case 1:
                int i2 = SplashActivity.REQUEST_CODE;
                SubscriptionBuilder.Companion.getInstance().checkUserHaveAlreadyPurchased(splashActivity.appContext, new MiscHelper(19));
                return;
            default:
                int i3 = SplashActivity.REQUEST_CODE;
                SplashRouter nextAction = new SplashRouter(splashActivity, 4);
                // SplashRouter step 4 is handed to the ad controller, so the handling of launch
                // extras depends on that controller invoking it.
                SplashAdController.INSTANCE.showSplashAppOpenAd(splashActivity, true, nextAction);
                return;
        }
    }
}
