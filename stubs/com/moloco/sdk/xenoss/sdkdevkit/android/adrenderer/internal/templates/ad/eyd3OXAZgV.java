// Stand-in for the Moloco SDK: its template (MRAID) ad, as the app's merged lambda (wallpaper2.ModuleLambda
// kind 28) reads it: its scope, web view and loaded flag. Nothing loads; no ad fills.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

import android.content.Context;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.OyIbF7L6XB;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class eyd3OXAZgV {
    public final CoroutineScope OooOOOo = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    public final OyIbF7L6XB OooOOo;
    public final MutableStateFlow OooOo0 = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public eyd3OXAZgV(Context context) {
        this.OooOOo = new OyIbF7L6XB(context, null, null);
    }
}
