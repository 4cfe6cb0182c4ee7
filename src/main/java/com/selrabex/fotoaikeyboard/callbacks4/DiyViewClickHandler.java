/*
 * Handles a click on a view for a BaseLoadingFragment by asking its host activity to dismiss. Both
 * handler ids do the same thing: a null view fails the not-null check, and when the fragment has
 * no host, nothing else happens.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.view.View;

import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DiyViewClickHandler implements Function1 {
    public final int handlerId;
    public final BaseLoadingFragment fragment;

    public DiyViewClickHandler(BaseLoadingFragment baseLoadingFragment, int i) {
        this.handlerId = i;
        this.fragment = baseLoadingFragment;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.handlerId) {
            case 0:
                View rv = (View) obj;
                Intrinsics.checkNotNullParameter(rv, "it");
                // The host is cast to EKDIYActivity, so a host of any other LoadingHost type would
                // throw ClassCastException.
                LoadingHost loadingHost = this.fragment.host;
                if (loadingHost != null) {
                    ((EKDIYActivity) loadingHost).onDismiss();
                }
                return Unit.INSTANCE;
            default:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                LoadingHost host = this.fragment.host;
                if (host != null) {
                    ((EKDIYActivity) host).onDismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
