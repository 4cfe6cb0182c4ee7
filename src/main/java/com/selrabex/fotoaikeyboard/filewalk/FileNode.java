/*
 * Node base class returned by `FileTreeIterator.newNode`; it only forwards the root file to
 * `WalkNode`.
 */
package com.selrabex.fotoaikeyboard.filewalk;

import java.io.File;

public abstract class FileNode extends WalkNode {
    public FileNode(File rootFile) {
        super(rootFile);
    }
}
