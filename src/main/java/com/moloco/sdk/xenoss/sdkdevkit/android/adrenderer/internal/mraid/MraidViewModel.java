/*
 * View model that exposes an MRAID web view to a compose-style renderer. getContent returns the
 * AdContext's flow, and stateFlow is the mraidJsCommands flow, wrapped in a CommandSource, shared
 * in the given scope as a StateFlow. It also owns a shared flow for outgoing commands, and destroy
 * only invokes the callback dispatcher.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.selrabex.fotoaikeyboard.adcallbacks.AdCallbackDispatcher;
import com.selrabex.fotoaikeyboard.action2.AdContext;
import com.selrabex.fotoaikeyboard.commands.CommandSource;
import com.selrabex.fotoaikeyboard.flow.CoroutineRunner;
import kotlinx.coroutines.flow.MutableSharedFlow;
import com.selrabex.fotoaikeyboard.flow.SharingStartPolicy;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ComposeFunction;

public final class MraidViewModel implements ComposeFunction, Destroyable {
    public final StateFlow stateFlow;
    public final MutableSharedFlow commands;
    /**
     * commands and commandsMutable are the same flow object, so anything emitted on one reaches
     * collectors of the other.
     */
    public final MutableSharedFlow commandsMutable;
    public final AdContext adContext;
    public final CoroutineScope scope;
    public final MraidWebView webView;
    public final AdCallbackDispatcher dispatcher;

    @Override
    public final void destroy() {
        // Destroy neither cancels the scope nor touches the web view or flows; it only invokes the
        // dispatcher.
        this.dispatcher.invoke();
    }

    @Override
    public final StateFlow getContent() {
        return (StateFlow) this.adContext.flow;
    }

    public MraidViewModel(AdCallbackDispatcher callbacks, CoroutineScope scope, MraidWebView webView, MutableSharedFlow mraidJsCommands) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(mraidJsCommands, "mraidJsCommands");
        this.dispatcher = callbacks;
        this.scope = scope;
        this.webView = webView;
        this.adContext = new AdContext(0, scope);
        MutableSharedFlow sharedFlow = CoroutineRunner.createFlow(0, 0, null, 7);
        this.commandsMutable = sharedFlow;
        this.commands = sharedFlow;
        // The last argument, null, is the initial value of the shared state.
        this.stateFlow = CoroutineRunner.stateIn(new CommandSource(mraidJsCommands, 6), scope, SharingStartPolicy.DEFAULT, null);
    }
}
