/*
 * Receives the start time of ad object creation through one setter.
 */
package com.moloco.sdk.internal.publisher;

public interface CreateAdTimingListener {
    void setCreateAdObjectStartTime(long time);
}
