/*
 * Implements two listener interfaces and passes each call straight through to one
 * VastAdShowListener delegate, so a single delegate can serve wherever either interface is
 * expected.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0OO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.VastAdShowListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.eyd3OXAZgV;

public final class AggregatedAdShowListener implements OooO0OO, VastAdShowListener {

    public final VastAdShowListener delegate;

    @Override
    public final void a() {
        this.delegate.a();
    }

    @Override
    public final void a(boolean visibility) {
        this.delegate.a(visibility);
    }

    @Override
    public final void HISPj7KHQ7(eyd3OXAZgV internalShowError) {
        // A null show error is rejected here with a NullPointerException before it reaches the
        // delegate.
        Intrinsics.checkNotNullParameter(internalShowError, "internalShowError");
        this.delegate.HISPj7KHQ7(internalShowError);
    }

    public AggregatedAdShowListener(VastAdShowListener delegate) {
        this.delegate = delegate;
    }
}
