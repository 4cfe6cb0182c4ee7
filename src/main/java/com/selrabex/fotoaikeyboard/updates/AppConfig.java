package com.selrabex.fotoaikeyboard.updates;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

// Hands a differ's list changes on to the adapter as item notifications.
public final class AppConfig implements ListUpdateCallback {
    public final int kind;
    public final AdapterListUpdateCallback target;

    public AppConfig(RecyclerView.Adapter adapter, int kind) {
        this.kind = kind;
        this.target = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        target.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        target.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        target.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        target.onChanged(position, count, payload);
    }
}
