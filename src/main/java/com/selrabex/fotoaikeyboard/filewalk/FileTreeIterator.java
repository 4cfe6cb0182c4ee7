/*
 * Iterates over a file tree using a stack of walk nodes. The constructor seeds the stack from the
 * holder's root file: a directory gets a node of the configured order, a plain file gets a
 * `SingleFileNode`, and any other path sets state 2 at once. Each `computeNext` asks the top node
 * for a file, pops nodes that return null, and pushes a new node for each child directory. It
 * publishes the first file found by setting next and state 1, or sets state 2 when the stack
 * empties.
 */
package com.selrabex.fotoaikeyboard.filewalk;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.collections.AbstractIterator;
import kotlin.NoWhenBranchMatchedException;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeIterator extends AbstractIterator {
    public final KeyboardViewHolder options;
    public final ArrayDeque stack;

    public FileTreeIterator(KeyboardViewHolder options) {
        this.options = options;
        ArrayDeque arrayDeque = new ArrayDeque();
        this.stack = arrayDeque;
        // rootFile and order are held as untyped holder fields and cast here and in newNode.
        if (((File) options.rootFile).isDirectory()) {
            arrayDeque.push(newNode((File) options.rootFile));
        } else if (((File) options.rootFile).isFile()) {
            File file = (File) options.rootFile;
            Intrinsics.checkNotNullParameter(file, "rootFile");
            arrayDeque.push(new SingleFileNode(file));
        } else {
            this.state = 2;
        }
    }

    @Override
    public final void computeNext() {
        File nextFile;
        // Descend into subdirectories until a file is found or the stack runs empty.
        while (true) {
            ArrayDeque arrayDeque = this.stack;
            WalkNode walkNode = (WalkNode) arrayDeque.peek();
            if (walkNode == null) {
                nextFile = null;
                break;
            }
            nextFile = walkNode.nextFile();
            if (nextFile == null) {
                arrayDeque.pop();
                continue;
            }
            // A node's own root or a non-directory is returned as is. A child directory is not
            // returned here; it is pushed, and its own node reports it on the next pass. Example:
            // root /a holding dir /a/b returns /a, then pushes /a/b, whose node returns /a/b,
            // since that equals its root.
            if (nextFile.equals(walkNode.root) || !nextFile.isDirectory()) {
                break;
            }
            int size = arrayDeque.size();
            this.options.getClass();
            if (size >= Integer.MAX_VALUE) {
                break;
            }
            arrayDeque.push(newNode(nextFile));
        }
        // A null result only arises from an empty stack, so it marks the walk as finished.
        if (nextFile != null) {
            this.next = nextFile;
            this.state = 1;
            return;
        }
        this.state = 2;
    }

    public final FileNode newNode(File file) {
        // Ordinal 0 of WalkOrder builds a DirectoryNode, 1 builds a LeafNode, and any other value
        // throws NoWhenBranchMatchedException.
        int ordinal = ((WalkOrder) this.options.order).ordinal();
        FileNode node;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            node = new LeafNode(this, file);
        } else {
            node = new DirectoryNode(this, file);
        }
        return node;
    }
}
