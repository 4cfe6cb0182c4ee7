package com.selrabex.fotoaikeyboard.billing;

import android.content.Context;

import com.selrabex.fotoaikeyboard.subscription.SubscriptionManager;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/* Takes whether billing is available: if so the manager passes the plan's price, period and trial text on to the callback, else a toast says billing is not supported. */
public final class SubscriptionCheckCallback implements Function1 {
    public final Context context;
    public final SubscriptionManager manager;
    public final Function3 callback;
    public final int kind;

    public SubscriptionCheckCallback(Context context, SubscriptionManager manager, Function3 callback, int kind) {
        this.context = context;
        this.manager = manager;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object available) {
        if ((Boolean) available) {
            manager.updatePlanDetails(callback);
        } else {
            ToastHelper.showToast(R.string.billing_not_supported, context);
        }
        return Unit.INSTANCE;
    }
}
