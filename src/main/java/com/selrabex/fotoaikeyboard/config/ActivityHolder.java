package com.selrabex.fotoaikeyboard.config;

import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;

/**
 * How a list differ runs: whether results are delivered on a main-thread executor of its own, the
 * executor that computes diffs, and the item callback that compares items.
 */
public final class ActivityHolder {
    public final boolean mainThreadExecutor;
    public final Executor backgroundExecutor;
    public final DiffUtil.ItemCallback diffCallback;

    public ActivityHolder(boolean mainThreadExecutor, Executor backgroundExecutor, DiffUtil.ItemCallback diffCallback) {
        this.mainThreadExecutor = mainThreadExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.diffCallback = diffCallback;
    }
}
