/*
 * Tracks a layout node's position and reports it to a callback read from ProviderHolder.provider.
 * onEnter picks up the current callback, and onEvent passes the coordinates when the node is
 * attached or null when it is not. When the callback is replaced by null, the old one first
 * receives null, so its holder does not keep stale coordinates.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnGloballyPositionedModifier;
import com.selrabex.fotoaikeyboard.modifier.LocalConsumer;
import com.selrabex.fotoaikeyboard.modifier.LocalReadScope;
import androidx.compose.ui.node.NodeCoordinator;

/** Reports attached coordinates to the callback provided through {@link ProviderHolder#provider}. */
public final class FocusObserver implements LocalConsumer, OnGloballyPositionedModifier {
    /**
     * Callback read at the last onEnter; while it is null, position events are dropped.
     */
    public Function1 lastCallback;
    public NodeCoordinator currentScope;

    @Override
    public final void onEnter(LocalReadScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Function1 function1 = (Function1) scope.read(ProviderHolder.provider);
        // Only a change to null notifies the old callback; a switch to another non-null callback
        // sends nothing to the old one.
        if (function1 == null) {
            Function1 function12 = this.lastCallback;
            if (function12 != null) {
                function12.invoke(null);
            }
        }
        this.lastCallback = function1;
    }

    @Override
    public final void onEvent(LayoutCoordinates coordinates) {
        NodeCoordinator nodeCoordinates = (NodeCoordinator) coordinates;
        this.currentScope = nodeCoordinates;
        if (nodeCoordinates.isAttached()) {
            NodeCoordinator current = this.currentScope;
            if (current != null && current.isAttached()) {
                Function1 function1 = this.lastCallback;
                if (function1 != null) {
                    function1.invoke(this.currentScope);
                }
            }
        } else {
            Function1 function12 = this.lastCallback;
            if (function12 != null) {
                function12.invoke(null);
            }
        }
    }
}
