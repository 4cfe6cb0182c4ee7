/*
 * Runs one of two callbacks chosen by switchId, with three captured objects whose roles depend on
 * the case. Case 1 takes a Boolean connection flag. Only when it is true and the network is
 * available, it asks the subscription builder whether the user already purchased, reporting
 * through a new AnalyticsHolder. Case 4 unwraps a ResultUtils value: a success queues a
 * ThemeUiTask on ConfigRepository, and a failure sends the exception to the font callback. Any
 * other switchId returns Unit with no effect.
 */
package com.selrabex.fotoaikeyboard.adapter;

import android.content.Context;

import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.keyboardpanel.FontLoadCallback;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import com.selrabex.fotoaikeyboard.result.FontResult;
import com.selrabex.fotoaikeyboard.subscription.SubscriptionManager;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;
import com.selrabex.fotoaikeyboard.callbacks4.ThemeUiTask;
import com.selrabex.fotoaikeyboard.functions.ResultListener;
import com.selrabex.fotoaikeyboard.instafont.InstaFontRequest;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cases 1 (the already-purchased check) and 4 (the insta-font reward result) of LambdaHandler,
 * split off unchanged: nothing builds them, and they need functions.ResultListener,
 * instafont.InstaFontRequest and a ThemeUiTask form that no file holds.
 */
public final class OrphanLambdaHandler implements Function1 {
    /**
     * The SubscriptionManager in case 1 and the FontLoadCallback in case 4.
     */
    public final Object holderOne;
    /**
     * The ResultListener in case 1 and the requested ItemInstaFont in case 4.
     */
    public final Object holderTwo;
    /**
     * The Context in case 1 and the InstaFontRequest in case 4.
     */
    public final Object holderThree;
    public final int switchId;

    public OrphanLambdaHandler(int switchId, Object holderOne, Object holderTwo, Object holderThree) {
        this.switchId = switchId;
        this.holderOne = holderOne;
        this.holderTwo = holderTwo;
        this.holderThree = holderThree;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        Object first = this.holderOne;
        Object second = this.holderTwo;
        Object third = this.holderThree;
        switch (switchId) {
            case 1: {
                boolean connected = ((Boolean) input).booleanValue();
                SubscriptionManager manager = (SubscriptionManager) first;
                Context context = (Context) third;
                ResultListener resultHandler = (ResultListener) second;
                // A false flag or a missing network returns at once, so the purchase check never
                // starts and the listener gets nothing on this path.
                if (!connected || !AppUtils.isNetworkAvailable(context)) {
                    return unit;
                }
                AnalyticsHolder analytics = new AnalyticsHolder(context, manager, resultHandler);
                manager.subscriptionBuilder.checkUserHaveAlreadyPurchased(context, analytics);
                return unit;
            }
            case 4: {
                Object result = ((ResultUtils) input).value;
                FontLoadCallback callback = (FontLoadCallback) first;
                // A kotlin Result.Failure marks a failed load; any other value is the rewarded
                // ItemInstaFont itself.
                if (!(result instanceof Result.Failure)) {
                    ItemInstaFont reward = (ItemInstaFont) result;
                    ItemInstaFont item = (ItemInstaFont) second;
                    InstaFontRequest request = (InstaFontRequest) third;
                    ConfigRepository.execute(new ThemeUiTask(request, reward, callback, item, 1));
                }
                Throwable throwable = ResultUtils.exceptionOrNull(result);
                // A failure's Throwable reaches the callback as a FontResult with no font and kind
                // 1.
                if (throwable != null) {
                    callback.invoke(new FontResult(null, throwable, 1));
                }
                return unit;
            }
        }
        return unit;
    }
}
