/*
 * Walks one directory for `FileTreeIterator` in two phases. The first call returns the directory
 * itself. Later calls list its children lazily and hand them out one by one, returning null when
 * none are left or the listing fails, which makes the iterator pop this node.
 */
package com.selrabex.fotoaikeyboard.filewalk;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class DirectoryNode extends FileNode {
    /**
     * childIndex is the position of the next child to return, started records whether the
     * directory itself was already returned, and children stays null until the first listing.
     */
    public int childIndex;
    public boolean started;
    public File[] children;
    public final FileTreeIterator walk;

    public DirectoryNode(FileTreeIterator that, File rootDir) {
        super(rootDir);
        Intrinsics.checkNotNullParameter(rootDir, "rootDir");
        this.walk = that;
    }

    @Override
    public final File nextFile() {
        boolean alreadyStarted = this.started;
        File file = this.root;
        FileTreeIterator fileTreeIterator = this.walk;
        // The directory itself is returned first, its children afterwards.
        if (!alreadyStarted) {
            fileTreeIterator.options.getClass();
            this.started = true;
            return file;
        }
        File[] current = this.children;
        // Once the listed children are exhausted the node reports null. With 3 children, calls
        // return indexes 0, 1 and 2, then null.
        if (current != null && this.childIndex >= current.length) {
            fileTreeIterator.options.getClass();
            return null;
        }
        if (current == null) {
            // listFiles returns null when the path is not a readable directory. Both a null and an
            // empty listing end this node at once.
            File[] listFiles = file.listFiles();
            this.children = listFiles;
            if (listFiles == null) {
                fileTreeIterator.options.getClass();
            }
            File[] listed = this.children;
            if (listed == null || listed.length == 0) {
                fileTreeIterator.options.getClass();
                return null;
            }
        }
        File[] entries = this.children;
        Intrinsics.checkNotNull(entries);
        int i = this.childIndex;
        // Post-increment: the current index is returned and the next call moves on to the
        // following child.
        this.childIndex = i + 1;
        return entries[i];
    }
}
