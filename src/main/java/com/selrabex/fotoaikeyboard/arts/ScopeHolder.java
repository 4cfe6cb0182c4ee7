package com.selrabex.fotoaikeyboard.arts;

import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.flows.ClipsFlowHolder;

/**
 * ReadKaomojiFileJob emits its parsed list to lock and failures to loadingState.
 */
public final class ScopeHolder extends AdViewModel {
    public final ClipsFlowHolder lock = new ClipsFlowHolder();
    // Same holder instance as lock
    public final ClipsFlowHolder lockAlias = lock;
}
