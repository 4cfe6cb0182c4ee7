/*
 * Turns raw pointer events into per-pointer changes, hit-tests the root node tree to find which
 * nodes each pointer reaches, and dispatches the changes along those paths. For each event,
 * fetchResult has the ChangeProducer build the batch, has the root's hitTest fill the shared
 * HitTestResult, and has the PathTracker record hit paths by pointer id and dispatch.
 * activeScreenOnly marks a dispatch in progress: a nested fetchResult returns 0 at once, and
 * release does nothing while it is set. release drops the remembered pointers and cancels every
 * tracked path.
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

/** Compose's pointer input dispatch split off continuation.DialogCallbacks; nothing of the app dispatches pointers through it. */
public final class PointerDispatchCallbacks {
    /**
     * The root node that each new pointer is hit-tested against.
     */
    public Object context;
    /**
     * True only while fetchResult runs; it guards against re-entry from within a dispatch.
     */
    public boolean activeScreenOnly;
    /**
     * The PathTracker over the root's outer coordinates, holding the node path of each pointer.
     */
    public final Object nativeView;
    /**
     * The ChangeProducer, built with 2, that turns each raw event into a batch of changes and
     * remembers earlier pointers.
     */
    public Object splitHalcyonSyncStatus;
    /**
     * One HitTestResult reused across pointers and events, emptied after each use.
     */
    public Object streamState;

    public PointerDispatchCallbacks(RootNode root) {
        Intrinsics.checkNotNullParameter(root, "root");

        this.context = root;
        this.nativeView = new PathTracker((NodeCoordinator) root.nodes.outerCoordinates);
        this.splitHalcyonSyncStatus = new ChangeProducer(2);
        this.streamState = new androidx.compose.ui.node.HitTestResult();

    }

    // Returns 1 when the changes were dispatched, combined with 2 when a position change was left unconsumed.
    public int fetchResult(RawPointerEvent nativeAdLoadCallback, PositionMapper adLoadCallback, boolean addf) {
        androidx.compose.ui.node.HitTestResult appendedChunk = (androidx.compose.ui.node.HitTestResult) this.streamState;
        // A call made while a dispatch is running, for example from a handler, returns 0 and
        // leaves all state untouched.
        if (this.activeScreenOnly) {
            return 0;
        } else {
            try {
                // The flag is set before any work and cleared in finally, so an exception still
                // reopens dispatch and release.
                this.activeScreenOnly = true;
                PointerEventBatch appLovinAdLoadManager = ((ChangeProducer) this.splitHalcyonSyncStatus).produce(nativeAdLoadCallback, adLoadCallback);

                LinkedHashMap mediatorResponses = (LinkedHashMap) appLovinAdLoadManager.changes;
                Collection<PointerChange> mediatorExtras = mediatorResponses.values();
                // True when no pointer is or was pressed
                boolean noneDown;
                // An empty batch counts as no pointer down.
                if (!mediatorExtras.isEmpty()) {
                    noneDown = true;
                    for (PointerChange responseExtras : mediatorExtras) {
                        if (responseExtras.pressed || responseExtras.previousPressed) {
                            noneDown = false;
                            break;
                        }
                    }
                } else {
                    noneDown = true;
                }

                for (PointerChange responseExtras : mediatorExtras) {
                    // With no pointer down, such as a hover move, every change is hit-tested;
                    // otherwise only pointers that just went down are, so a drag keeps the path
                    // found at its press.
                    if (noneDown || PointerChecks.justPressed(responseExtras)) {
                        boolean precache = responseExtras.type == 1;
                        RootNode rv = (RootNode) this.context;
                        rv.hitTest(responseExtras.position, appendedChunk, precache, true);

                        // Clearing after recording keeps one pointer's hits from being added to
                        // the next pointer's path.
                        if (!appendedChunk.isEmpty()) {
                            PathTracker nativeAdRenderer = (PathTracker) this.nativeView;
                            nativeAdRenderer.addHitPath(responseExtras.id, appendedChunk);
                            appendedChunk.clear();
                        }
                    }

                }

                PathTree pathTree = (PathTree) ((PathTracker) this.nativeView).tree;
                // Detached nodes leave the tree before dispatch, so no change is sent to them.
                pathTree.removeDetached();
                long viewingBufferSize = 0;
                boolean isAuctionComplete = ((PathTracker) this.nativeView).dispatchChanges(appLovinAdLoadManager, addf);
                int areConditionsSatisfied =  isAuctionComplete ? 1 : 0;

                // A batch marked suppressConsumption never sets bit 2.
                if (!appLovinAdLoadManager.suppressConsumption) {
                    for (PointerChange responseExtras : mediatorExtras) {
                        // Bit 2 is set by the first change that moved, meaning its position minus
                        // its previous position is not zero, and that is still unconsumed.
                        if (!Offsets.isEqual(
                                Offsets.minus(responseExtras.position, responseExtras.previousPosition),
                                Offsets.ZERO
                        ) && responseExtras.isUnconsumed()) {
                            viewingBufferSize = 2;
                            break;
                        }
                    }
                }


                // Example: a dispatch that returns true with a moved, unconsumed pointer gives 1 |
                // 2 = 3; false with no movement gives 0.
                return areConditionsSatisfied | (int) viewingBufferSize;
            } finally {
                this.activeScreenOnly = false;
            }
        }
    }

    public void release() {
        // This is skipped during a dispatch, so the tree and the pointer memory are not cleared
        // under a running fetchResult.
        if (!this.activeScreenOnly) {
            ((ChangeProducer) this.splitHalcyonSyncStatus).previousPointers.clear();
            PathTree bubbleThreadEngine = (PathTree) ((PathTracker) this.nativeView).tree;
            NodeVector engines = bubbleThreadEngine.children;
            // The loop reads content directly up to size; the guard keeps the do-while from
            // running once on an empty vector.
            final int engineCount = engines.size;
            if (engineCount > 0) {
                Object[] wEngines = engines.content;
                int i = 0;
                do {
                    PathNode wEngine = (PathNode) wEngines[i];
                    wEngine.cancel();
                } while (++i < engineCount);
            }
            // Children are removed only after each one has been cancelled.
            NodeVector rButtons = bubbleThreadEngine.children;
            rButtons.clear();
        }
    }
}
