/*
 * Holds twelve untyped slots whose contents depend on the constructor mode: mode 1 fills them with
 * the states, measurers and edge rules that createSnapshot copies into an AdStateSnapshot, and any
 * other mode fills them with Dispatcher lists. The notify methods each walk one dispatcher's
 * snapshot list: second for playback progress, seventh for load errors, first for opened links.
 * Those methods cast their slot to Dispatcher, so they need an instance built with a mode other
 * than 1.
 */
package com.selrabex.fotoaikeyboard.adcontrol;

import android.content.Intent;
import android.net.Uri;

import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.internal.hub.ad_instance.f;
import com.five_corp.ad.internal.hub.ad_instance.i;
import com.selrabex.fotoaikeyboard.ad.AdErrorReason;
import com.selrabex.fotoaikeyboard.ad2.AdInstance;
import com.selrabex.fotoaikeyboard.ad2.AdRequestManager;
import com.selrabex.fotoaikeyboard.ad2.ViewEventTask;
import com.selrabex.fotoaikeyboard.rect.AdStateSnapshot;
import com.selrabex.fotoaikeyboard.rect.ChainSlot;
import com.selrabex.fotoaikeyboard.rect.ChainState;
import com.selrabex.fotoaikeyboard.rect.EdgeRule;
import com.selrabex.fotoaikeyboard.rect.FixedRectMeasurer;
import com.selrabex.fotoaikeyboard.rect.RectMeasurer;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;
import com.selrabex.fotoaikeyboard.node.AdNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class AdController {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;
    public Object tenth;
    public Object eleventh;
    public Object twelfth;
    // The listener lists that callers name; seventh holds the load listeners (notifyLoadError).
    public Object loadingAds;
    public Object loadErrorListeners;
    public Object completedAds;
    public Object skippedAds;
    /**
     * The only alias typed as Dispatcher; it points at sixth, which no method here reads.
     */
    public Dispatcher listenerList;
    public Object cachedAds;
    public Object pendingAds;

    // Mode 1 fills the slots with nodes, measurers and edge rules; any other mode with dispatchers.
    public AdController(int mode) {
        // Any mode other than 1, including 0 and negatives, takes the dispatcher branch.
        switch (mode) {
            case 1:
                this.first = new ChainState();
                this.second = new ChainState();
                this.third = new ChainState();
                this.fourth = new ChainState();
                this.fifth = new FixedRectMeasurer(0.0F);
                this.sixth = new FixedRectMeasurer(0.0F);
                this.seventh = new FixedRectMeasurer(0.0F);
                this.eighth = new FixedRectMeasurer(0.0F);
                this.ninth = new EdgeRule(0);
                this.tenth = new EdgeRule(0);
                this.eleventh = new EdgeRule(0);
                this.twelfth = new EdgeRule(0);
                return;
            default:
                this.first = new Dispatcher(10);
                this.second = new Dispatcher(10);
                this.third = new Dispatcher(10);
                this.fourth = new Dispatcher(10);
                this.fifth = new Dispatcher(10);
                this.sixth = new Dispatcher(10);
                this.seventh = new Dispatcher(10);
                this.eighth = new Dispatcher(10);
                this.ninth = new Dispatcher(10);
                this.tenth = new Dispatcher(10);
                this.eleventh = new Dispatcher(10);
                this.twelfth = new Dispatcher(10);
                // The aliases hold the same objects as the numbered slots, so a listener added
                // through loadErrorListeners is the one notifyLoadError reaches through seventh.
                // In mode 1 the aliases stay null.
                this.loadingAds = this.third;
                this.loadErrorListeners = this.seventh;
                this.completedAds = this.fourth;
                this.skippedAds = this.fifth;
                this.listenerList = (Dispatcher) this.sixth;
                this.cachedAds = this.eighth;
                this.pendingAds = this.ninth;
                return;
        }
    }

    /**
     * Leaves every field null: createSnapshot then returns a snapshot of nulls, and each notify
     * method throws NullPointerException when it calls getSnapshotList.
     */
    public AdController() {
    }

    // Only inspects the node's type; no node type needs any work.
    public static void inspectNode(AdNode handler) {
    }

    /**
     * Copies references only, so the snapshot shares the very state, measurer and edge objects the
     * controller holds.
     */
    public AdStateSnapshot createSnapshot() {
        AdStateSnapshot adStateSnapshot = new AdStateSnapshot(0);
        adStateSnapshot.firstNode = (AdNode) this.first;
        adStateSnapshot.secondNode = (AdNode) this.second;
        adStateSnapshot.thirdNode = (AdNode) this.third;
        adStateSnapshot.fourthNode = (AdNode) this.fourth;
        adStateSnapshot.firstMeasure = (RectMeasurer) this.fifth;
        adStateSnapshot.secondMeasure = (RectMeasurer) this.sixth;
        adStateSnapshot.thirdMeasure = (RectMeasurer) this.seventh;
        adStateSnapshot.fourthMeasure = (RectMeasurer) this.eighth;
        adStateSnapshot.firstEdge = (EdgeRule) this.ninth;
        adStateSnapshot.secondEdge = (EdgeRule) this.tenth;
        adStateSnapshot.thirdEdge = (EdgeRule) this.eleventh;
        adStateSnapshot.fourthEdge = (EdgeRule) this.twelfth;
        return adStateSnapshot;
    }

    public void updatePlayback() {
        // Entries are declared as f but cast to HISPj7KHQ7, so any other element type throws
        // ClassCastException.
        Iterator<f> it = ((ArrayList<f>) ((Dispatcher) this.second).getSnapshotList()).iterator();
        while (it.hasNext()) {
            com.five_corp.ad.HISPj7KHQ7 playbackListener = (com.five_corp.ad.HISPj7KHQ7) it.next();
            int state = playbackListener.OooO0OO.BsUTWEAMAI;
            // In states 3 and 4 the listener gets DxDJysLV5r instead of a position update.
            if (3 != state && 4 != state) {
                int currentPositionMs = playbackListener.SJowARcXwM_2.getCurrentPositionMs();
                // OooOO0O is read after this call, so the posted event carries the progress as
                // updated for this position.
                playbackListener.HISPj7KHQ7(currentPositionMs);
                double progress = playbackListener.OooOO0O;
                AdRequestManager eventReporter = playbackListener.OooO0o_2;
                // Posting to the reporter's handler runs the view event on that handler's thread,
                // not inside this loop.
                eventReporter.handler.post(new ViewEventTask(eventReporter, currentPositionMs, progress, 0));
                continue;
            }
            playbackListener.DxDJysLV5r();
        }
    }

    public void notifyLoadError(AdErrorReason adErrorReason) {
        Iterator<AdInstance> it = ((ArrayList<AdInstance>) ((Dispatcher) this.seventh).getSnapshotList()).iterator();
        while (it.hasNext()) {
            AdInstance loadAdListenerInvoker = it.next();
            // Entries whose listener reference yields null are skipped but stay in the list.
            FiveAdLoadListener adLoadListener = (FiveAdLoadListener) loadAdListenerInvoker.loadListener.get();
            if (adLoadListener != null) {
                adLoadListener.onFiveAdLoadError(loadAdListenerInvoker.ad, adErrorReason);
            }
        }
    }

    /**
     * Each listener gets its own event and its own VIEW intent, so the link is opened once per
     * listener; with an empty list nothing opens.
     */
    public void openLink(String str) {
        Iterator<i> it = ((ArrayList<i>) ((Dispatcher) this.first).getSnapshotList()).iterator();
        while (it.hasNext()) {
            com.five_corp.ad.HISPj7KHQ7 displayEventListenerInvoker = (com.five_corp.ad.HISPj7KHQ7) it.next();
            // The event goes out before startActivity, so it is sent even if starting the activity
            // throws.
            displayEventListenerInvoker.OooO0o_2.dispatchEvent(15, displayEventListenerInvoker.SJowARcXwM_2.getCurrentPositionMs(), displayEventListenerInvoker.OooOO0O, null, Collections.singletonMap("to", str));
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            // startActivity needs FLAG_ACTIVITY_NEW_TASK when called from a context that is not an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            displayEventListenerInvoker.HISPj7KHQ7_2.startActivity(intent);
        }
    }
}
