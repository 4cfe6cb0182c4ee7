/*
 * Holds the state of one download request: a queue of job keys still to process, the job keys
 * listening to it, and the request, cache and storage objects given at creation. The manager's
 * queues hold these objects, and QueueMoveTask moves keys between listeners and queue.
 */
package com.selrabex.fotoaikeyboard.auxiliaryresource;

import com.facebook.appevents.OooO0oo;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.startup.BridgeHolder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public final class DownloadTask {
    public ArrayList cache;
    public final ArrayDeque queue;
    public final OooO0oo request;
    public final ArrayList listeners;
    public HashMap metadata;
    public int cacheSize;
    public boolean downloadable;
    public final String name;
    public final BridgeHolder storage;
    public final AdCache handler;

    public DownloadTask(String request, OooO0oo requestId, AdCache cache, ArrayList list, BridgeHolder url) {
        this.request = requestId;
        this.handler = cache;
        this.storage = url;
        this.queue = new ArrayDeque();
        // Copies the list's elements into the deque, so later changes to the list do not reach it.
        // A null element makes ArrayDeque throw NullPointerException.
        this.queue.addAll(list);
        this.cache = new ArrayList();
        this.listeners = new ArrayList();
        this.metadata = null;
        this.cacheSize = 0;
        this.downloadable = false;
        this.name = request;
    }
}
