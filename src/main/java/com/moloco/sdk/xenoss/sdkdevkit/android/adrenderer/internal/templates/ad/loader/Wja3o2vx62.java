/*
 * Loads ad markup into a given web view on a given coroutine scope and reports whether the load
 * finished. Each load call launches a HISPj7KHQ7 task in the scope, handing it this loader, the
 * timeout and the callback. That task shares the loaded flag, a MutableStateFlow that starts false
 * and is exposed read-only through isLoaded.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.flow.CoroutineRunner;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.BsUTWEAMAI;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.OyIbF7L6XB;

public final class Wja3o2vx62 implements BsUTWEAMAI {
    public final String OooOOOo;
    public final CoroutineScope OooOOo0;
    public final OyIbF7L6XB OooOOo;
    public final MutableStateFlow OooOOoo;
    public final MutableStateFlow OooOo00;

    public Wja3o2vx62(String adm, CoroutineScope scope, OyIbF7L6XB webView) {
        Intrinsics.checkNotNullParameter(adm, "adm");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(webView, "webView");
        OooOOOo = adm;
        OooOOo0 = scope;
        OooOOo = webView;
        OooOOoo = CoroutineRunner.createState(Boolean.FALSE);
        // Same object as OooOOoo, seen as a plain StateFlow by readers such as the ad class, which
        // reads this field directly.
        OooOo00 = OooOOoo;
    }

    @Override
    public final void HISPj7KHQ7(long timeout, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Wja3o2vx62 callback) {
        HISPj7KHQ7 loadTask = new HISPj7KHQ7(this, timeout, callback, null);
        // Returns without waiting. Each call launches another coroutine in the shared scope, so
        // repeated calls can run at the same time, and cancelling that scope stops them.
        CoroutineLauncher.launch(OooOOo0, null, null, loadTask, 3);
    }

    @Override
    public final StateFlow isLoaded() {
        return OooOo00;
    }
}
