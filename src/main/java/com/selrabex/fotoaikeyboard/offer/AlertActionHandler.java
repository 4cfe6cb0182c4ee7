/*
 * Ignores its three string arguments, which must each be non-null, and hands a
 * LifetimeOfferDialogTask to ConfigRepository.runOnBackground. The task carries the activity and
 * the countdown length.
 */
package com.selrabex.fotoaikeyboard.offer;

import com.selrabex.common.utilities.base.payWall.activity.AlertActivity;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AlertActionHandler implements Function3 {
    /**
     * Passed unchanged to LifetimeOfferDialogTask, which uses it as the total length of the offer
     * countdown.
     */
    public final long durationMillis;
    public final AlertActivity activity;

    public AlertActionHandler(AlertActivity alertActivity, long j) {
        this.activity = alertActivity;
        this.durationMillis = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        int i = AlertActivity.DEFAULT_FLAG;
        // A null argument throws here, before any task is scheduled.
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Intrinsics.checkNotNullParameter(str2, "<unused var>");
        Intrinsics.checkNotNullParameter(str3, "<unused var>");
        ConfigRepository.runOnBackground(new LifetimeOfferDialogTask(activity, this.durationMillis));
        return Unit.INSTANCE;
    }
}
