// Stand-in for kotlinx.coroutines' non-public sharing configuration, which the copied sharing in
// api2.AiImageGenerator reads: the flow to share, the buffer beyond the replayed values, what a full buffer does and
// the context the sharing coroutine runs in.
package com.selrabex.fotoaikeyboard.share;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class ShareConfig {
    public final Flow upstream;
    public final int bufferCapacity;
    public final BufferOverflow overflow;
    public final CoroutineContext context;

    public ShareConfig(Flow upstream, int bufferCapacity, BufferOverflow overflow, CoroutineContext context) {
        this.upstream = upstream;
        this.bufferCapacity = bufferCapacity;
        this.overflow = overflow;
        this.context = context;
    }
}
