/*
 * Plain mutable holder of a request's state and attempt count, with no behaviour.
 */
package com.selrabex.fotoaikeyboard.task;

public final class PendingRequest {
    public boolean closed;
    public long timestamp;
    public Object callback;
    public Object data;
    public int attempts;
}
