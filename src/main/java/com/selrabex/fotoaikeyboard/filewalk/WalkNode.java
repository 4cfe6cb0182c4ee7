/*
 * Base of every node on the iterator's stack: holds a non-null root file and yields files through
 * `nextFile`. A null from `nextFile` tells the iterator to pop the node.
 */
package com.selrabex.fotoaikeyboard.filewalk;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public abstract class WalkNode {
    public final File root;

    public WalkNode(File root) {
        Intrinsics.checkNotNullParameter(root, "root");
        this.root = root;
    }

    public abstract File nextFile();
}
