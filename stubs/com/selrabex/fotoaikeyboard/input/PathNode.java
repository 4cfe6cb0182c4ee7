package com.selrabex.fotoaikeyboard.input;

import androidx.compose.ui.node.PointerInputModifierNode;

import java.util.ArrayList;

/**
 * Stand-in for Compose's non-public hit-path node: a node of a pointer's hit path: a pointer input node and
 * the path below it.
 */
public final class PathNode {
    public final PointerInputModifierNode modifierNode;
    public final ArrayList<PathNode> children = new ArrayList<>();

    public PathNode(PointerInputModifierNode modifierNode) {
        this.modifierNode = modifierNode;
    }

    /** Cancels the pointer input of the path below, then of this node, and forgets the path. */
    public void cancel() {
        for (PathNode child : children) {
            child.cancel();
        }
        children.clear();
        modifierNode.onCancelPointerInput();
    }
}
