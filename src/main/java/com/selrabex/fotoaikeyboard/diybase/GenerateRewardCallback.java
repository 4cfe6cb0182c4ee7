package com.selrabex.fotoaikeyboard.diybase;

import android.app.Activity;

import com.selrabex.fotoaikeyboard.premium.PremiumItem;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Result of the reward ad shown for a premium DIY item. 1 (rewarded) unlocks the item, marks its row
 * and refreshes the buttons; 3 is a network failure; any other code is a failed reward.
 */
public final class GenerateRewardCallback implements Function1 {
    public final Activity activity;
    public final PremiumItem item;
    public final Function1 updateAdapter;
    public final int position;
    public final Function0 updateButtons;

    public GenerateRewardCallback(Activity activity, PremiumItem item, Function1 updateAdapter, int position, Function0 updateButtons) {
        this.activity = activity;
        this.item = item;
        this.updateAdapter = updateAdapter;
        this.position = position;
        this.updateButtons = updateButtons;
    }

    @Override
    public final Object invoke(Object result) {
        switch ((Integer) result) {
            case 1:
                item.isUnlocked = true;
                updateAdapter.invoke(position);
                updateButtons.invoke();
                break;
            case 3:
                ToastHelper.showToast(R.string.error_network_connection, activity);
                break;
            default:
                ToastHelper.showToast(R.string.reward_failed_message, activity);
                break;
        }
        return Unit.INSTANCE;
    }
}
