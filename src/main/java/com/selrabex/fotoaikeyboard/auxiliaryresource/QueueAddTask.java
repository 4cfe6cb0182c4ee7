/*
 * Runnable that turns an AdPackRequest into a DownloadTask, appends it to one of the manager's two
 * queues, and then asks the manager to dispatch. Mode 0 wraps the request with 1 and uses
 * backgroundQueue; any other mode wraps it with 2 and uses priorityQueue.
 */
package com.selrabex.fotoaikeyboard.auxiliaryresource;

import com.facebook.appevents.OooO0oo;
import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;

import java.util.ArrayDeque;

public final class QueueAddTask implements Runnable {
    public final AuxiliaryResourceCacheDownloadManager manager;
    public final AdPackRequest request;
    public final int mode;

    public QueueAddTask(AuxiliaryResourceCacheDownloadManager AuxiliaryResourceCacheDownloadManager, AdPackRequest downloadRequest, int i) {
        this.mode = i;
        this.manager = AuxiliaryResourceCacheDownloadManager;
        this.request = downloadRequest;
    }

    @Override
    public final void run() {
        DownloadTask downloadTask;
        OooO0oo aux;
        switch (this.mode) {
            case 0:
                aux = new OooO0oo(this.request, 1);
                // When buildTask returns null, nothing is queued and no dispatch happens.
                downloadTask = AuxiliaryResourceCacheDownloadManager.buildTask(this.manager, aux);
                if (downloadTask != null) {
                    ((ArrayDeque) this.manager.backgroundQueue.target).addLast(downloadTask);
                    AuxiliaryResourceCacheDownloadManager.dispatchPending(this.manager);
                }
                break;
            default:
                aux = new OooO0oo(this.request, 2);
                downloadTask = AuxiliaryResourceCacheDownloadManager.buildTask(this.manager, aux);
                if (downloadTask != null) {
                    ((ArrayDeque) this.manager.priorityQueue.target).addLast(downloadTask);
                    AuxiliaryResourceCacheDownloadManager.dispatchPending(this.manager);
                }
                break;
        }
    }
}
