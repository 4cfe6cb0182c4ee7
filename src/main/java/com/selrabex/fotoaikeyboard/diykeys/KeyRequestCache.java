package com.selrabex.fotoaikeyboard.diykeys;

import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.flow.ClipsFlowHolder;

/**
 * View model holding the API service and the flow of pending key requests.
 */
public final class KeyRequestCache extends AdViewModel {
    public final ApiService store;
    public final ClipsFlowHolder _pendingRequests;
    public final ClipsFlowHolder pendingRequests;

    public KeyRequestCache(ApiService store) {
        this.store = store;
        _pendingRequests = new ClipsFlowHolder();
        // Both fields refer to the same holder instance.
        pendingRequests = _pendingRequests;
    }
}
