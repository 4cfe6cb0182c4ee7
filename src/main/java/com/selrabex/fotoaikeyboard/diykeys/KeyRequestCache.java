/*
 * Holds an ApiService and exposes a LiveData for pending requests as a view model based on
 * AdViewModel.
 */
package com.selrabex.fotoaikeyboard.diykeys;

import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import androidx.lifecycle.MutableLiveData;

public final class KeyRequestCache extends AdViewModel {
    public final ApiService store;
    public final MutableLiveData _pendingRequests;
    public final MutableLiveData pendingRequests;

    public KeyRequestCache(ApiService store) {
        this.store = store;
        _pendingRequests = new MutableLiveData();
        // Both fields point to one MutableLiveData instance.
        pendingRequests = _pendingRequests;
    }
}
