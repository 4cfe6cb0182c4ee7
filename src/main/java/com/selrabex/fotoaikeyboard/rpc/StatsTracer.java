package com.selrabex.fotoaikeyboard.rpc;

/** Watches one stream's messages; each event is ignored unless a subclass records it. */
public abstract class StatsTracer {
    public void messageStarted(int seqNo) {
    }

    public void messageSent(int seqNo, long optionalWireSize, long optionalUncompressedSize) {
    }

    public void recordWireSize(long bytes) {
    }

    public void recordUncompressedSize(long bytes) {
    }
}
