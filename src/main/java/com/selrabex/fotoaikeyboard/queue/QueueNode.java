package com.selrabex.fotoaikeyboard.queue;

/**
 * A node of a singly linked queue; next is the node queued after it.
 */
public final class QueueNode {
    public QueueNode next;
}
