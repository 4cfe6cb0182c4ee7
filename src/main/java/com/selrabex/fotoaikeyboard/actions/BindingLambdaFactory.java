package com.selrabex.fotoaikeyboard.actions;

import android.view.View;

import com.selrabex.fotoaikeyboard.slides.PaywallAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** The "create keyboard" row's click in the custom themes list: runs the create action the adapter holds (mode 1's activeHolder). */
public final class BindingLambdaFactory implements Function1 {
    public final PaywallAdapter adapter;
    public final int kind;

    public BindingLambdaFactory(PaywallAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ((Function0) adapter.activeHolder).invoke();
        return Unit.INSTANCE;
    }
}
