/*
 * Buffers the single request message of a stream and hands it, with the headers, to the
 * transport's sink only when the stream is closed. writeMessage reads the whole InputStream into a
 * byte array kept in splitHalcyonSyncStatus and reports that length to every tracer of the
 * StreamStats. close then sends headers and bytes in one call and drops both. Calls must come in
 * this order: constructor, one writeMessage, then close. request, flush and setCompressor change
 * nothing.
 */
package com.selrabex.fotoaikeyboard.continuation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.batch.PointerEventBatch;
import com.selrabex.fotoaikeyboard.bytes.ByteReader;
import androidx.compose.runtime.MutableState;
import com.selrabex.fotoaikeyboard.checks.Checks;
import com.selrabex.fotoaikeyboard.clientstream.TransportStream;
import com.selrabex.fotoaikeyboard.collection.NodeVector;
import com.selrabex.fotoaikeyboard.coords.PositionMapper;
import com.selrabex.fotoaikeyboard.events.ChangeProducer;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.geometry.Offsets;
import com.selrabex.fotoaikeyboard.gesture.PointerChecks;
import com.selrabex.fotoaikeyboard.input.PathNode;
import com.selrabex.fotoaikeyboard.input.PointerChange;
import com.selrabex.fotoaikeyboard.language.InputSubtype;
import androidx.compose.ui.node.NodeCoordinator;
import com.selrabex.fotoaikeyboard.node.PathTree;
import com.selrabex.fotoaikeyboard.node.RootNode;
import java.io.InputStream;
import com.selrabex.fotoaikeyboard.pointer.PathTracker;
import com.selrabex.fotoaikeyboard.pointer.RawPointerEvent;
import com.selrabex.fotoaikeyboard.rpc.Headers;
import com.selrabex.fotoaikeyboard.rpc.PayloadCompressor;
import com.selrabex.fotoaikeyboard.rpc.StatsTracer;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import com.selrabex.fotoaikeyboard.transport.OutboundStream;
import com.selrabex.fotoaikeyboard.transport.PayloadWriter;
import com.selrabex.fotoaikeyboard.transport.StreamStats;
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/** gRPC's GET request framer split off continuation.DialogCallbacks; nothing of the app sends through it. */
public final class GetFramerCallbacks implements PayloadWriter {
    /**
     * The request headers from the constructor, cast back to Headers in close and set to null once
     * they have been sent.
     */
    public Object context;
    /**
     * Closed flag: false until close starts, then true for good, as isClosed reports.
     */
    public boolean activeScreenOnly;
    /**
     * The StreamStats whose tracers hear of the buffered message's start, its send and its sizes.
     */
    public final Object nativeView;
    /**
     * The buffered message bytes: null until writeMessage, then the whole payload, and null again
     * after close has sent it.
     */
    public Object splitHalcyonSyncStatus;
    /**
     * The outbound stream; close casts it to TransportStream, whose sink receives the payload.
     */
    public Object streamState;

    /**
     * Headers are checked up front because close passes them to the sink without another check.
     */
    public GetFramerCallbacks(OutboundStream transport, Headers headers, StreamStats stats) {
        streamState = transport;
        Checks.checkNotNull(headers, "headers");
        this.context = headers;
        this.nativeView = stats;
    }

    /**
     * Requests for more messages are ignored; no state here depends on them.
     */
    @Override
    public void request(int numMessages) {

    }

    /**
     * The whole stream is read at once, so the message can only go out as one complete byte array.
     */
    @Override
    public void writeMessage(InputStream message) {
        // The condition passed is that no payload is buffered yet, so a second message finds the
        // first array still held.
        Checks.checkState(
                "writePayload should not be called multiple times", (byte[]) this.splitHalcyonSyncStatus == null);
             try {
                this.splitHalcyonSyncStatus = ByteReader.readAll(message);
             } catch (IOException iOException) {
                 throw new RuntimeException(iOException);
             }
        StreamStats messageStats = (StreamStats) this.nativeView;
        // Tracers are told of message 0, the one buffered message, before any size is reported.
        for (StatsTracer tracer : messageStats.tracers) {
            tracer.messageStarted(0);
        }
        byte[] payload = (byte[]) this.splitHalcyonSyncStatus;
        // The sent and original lengths are both the array's length: a 120-byte payload reports
        // 120 and 120 here, and the same 120 as wire and uncompressed size below.
        long length = payload.length;
        long sentLength = payload.length;
        for (StatsTracer tracer : messageStats.tracers) {
            tracer.messageSent(0, length, sentLength);
        }

        long j3 = ((byte[]) this.splitHalcyonSyncStatus).length;
        for (StatsTracer tracer : messageStats.tracers) {
            tracer.recordWireSize(j3);
        }

        long j4 = ((byte[]) this.splitHalcyonSyncStatus).length;
        for (StatsTracer tracer : messageStats.tracers) {
            tracer.recordUncompressedSize(j4);
        }
    }

    /**
     * Nothing is pushed here: the payload waits in the buffer until close.
     */
    @Override
    public void flush() {

    }

    @Override
    public void close() {
        // The flag is set before the check, so isClosed reports true even if the check below
        // throws.
        activeScreenOnly = true;
        // Sending needs a buffered message; closing without writeMessage leaves nothing to send.
        Checks.checkState("Lack of request message. GET request is only supported for unary requests",
                        (byte[]) splitHalcyonSyncStatus != null);
        // The headers and the full payload go to the sink in one call, the only point at which
        // anything leaves this writer.
        OutboundStream stream = (OutboundStream) this.streamState;
        ((TransportStream) stream).sink.sendPayload(
                (Headers) this.context, (byte[]) splitHalcyonSyncStatus);
        // Dropping both lets them be collected, and a later close finds no payload.
        splitHalcyonSyncStatus = null;
        context = null;
    }

    @Override
    public boolean isClosed() {
        return activeScreenOnly;
    }

    @Override
    public PayloadWriter setCompressor(PayloadCompressor compressor) {
        // The compressor is not kept, so the payload goes out exactly as it was read.
        return this;
    }
}
