// Stand-in for Compose UI's non-public hit path tracker, which the copied pointer input dispatch of
// continuation.DialogCallbacks builds on the root's outer coordinator: it keeps the hit paths by pointer id in its
// tree (set by the copied code's owner); Compose dispatches pointer input itself, so dispatchChanges reports none.
package com.selrabex.fotoaikeyboard.pointer;

import androidx.compose.ui.node.NodeCoordinator;

import java.util.LinkedHashMap;

public final class PathTracker {
    public final NodeCoordinator root;
    public Object tree;
    public final LinkedHashMap<Long, Object> hitPaths = new LinkedHashMap<>();

    public PathTracker(NodeCoordinator root) {
        this.root = root;
    }

    public void addHitPath(long pointerId, Object hits) {
        hitPaths.put(pointerId, hits);
    }

    public boolean dispatchChanges(Object changes, boolean inBounds) {
        return false;
    }
}
