/*
 * Supplies a new HandlerThread on each get, named from index and one of two ExoPlayer prefixes
 * chosen by variant.
 */
package com.selrabex.fotoaikeyboard.codec;

import android.os.HandlerThread;

import com.selrabex.fotoaikeyboard.supply.ObjectSupplier;

public final class HandlerThreadSupplier implements ObjectSupplier {
    public final int variant;
    public final int index;

    public HandlerThreadSupplier(int index, int variant) {
        this.variant = variant;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Variants 0 and 1 build the name with createThreadLabel, 2 and every other value with
        // createThreadName; 0 and 2 use the MediaCodecAsyncAdapter prefix, 1 and all others the
        // MediaCodecQueueingThread prefix. The thread comes back unstarted, so the caller must
        // start it before using its looper.
        switch (variant) {
            case 0: {
                return new HandlerThread(ThreadLabels.createThreadLabel(index, "ExoPlayer:MediaCodecAsyncAdapter:"));
            }
            case 1: {
                return new HandlerThread(ThreadLabels.createThreadLabel(index, "ExoPlayer:MediaCodecQueueingThread:"));
            }
            case 2: {
                return new HandlerThread(ThreadLabels.createThreadName(index, "ExoPlayer:MediaCodecAsyncAdapter:"));
            }
            default: {
                return new HandlerThread(ThreadLabels.createThreadName(index, "ExoPlayer:MediaCodecQueueingThread:"));
            }
        }
    }
}
