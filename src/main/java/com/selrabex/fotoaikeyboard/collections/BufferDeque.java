package com.selrabex.fotoaikeyboard.collections;

import java.util.ArrayDeque;

/**
 * A double-ended queue of pooled buffers.
 */
public final class BufferDeque extends ArrayDeque<Object> {
}
