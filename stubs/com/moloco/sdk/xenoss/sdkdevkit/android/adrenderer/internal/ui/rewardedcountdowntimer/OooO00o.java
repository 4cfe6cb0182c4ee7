// Stand-in for the Moloco SDK: the keys of a rewarded ad's countdown ring; its saved progress starts full.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class OooO00o {
    public static final Object OooOOoo = new Object();
    public static final Function0 OooOOo = () -> SnapshotStateKt.mutableStateOf(1f, SnapshotStateKt.structuralEqualityPolicy());
}
