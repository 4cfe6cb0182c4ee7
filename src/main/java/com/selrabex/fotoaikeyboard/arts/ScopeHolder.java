/*
 * Holds one MutableLiveData reachable as both lock and lockAlias; ReadKaomojiFileJob posts the
 * parsed kaomoji list into it.
 */
package com.selrabex.fotoaikeyboard.arts;

import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ScopeHolder extends AdViewModel {
    public final MutableLiveData lock = new MutableLiveData();
    // Same holder instance as lock
    public final MutableLiveData lockAlias = lock;
}
