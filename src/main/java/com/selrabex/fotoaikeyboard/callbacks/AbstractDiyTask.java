/*
 * Defines the contract for a task driven through Compose runtime types. Subclasses must supply
 * start, execute, cancel, success handling, state queries and state creation. The failure, finish,
 * progress and destroy hooks do nothing unless overridden. The dispatcher comes from the shared
 * DispatcherHolder default unless a subclass overrides getDispatcher.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import com.selrabex.fotoaikeyboard.runtime.DispatcherType;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContentState;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.PersistentCompositionLocalMap;

import java.util.Set;

public abstract class AbstractDiyTask {
    /**
     * Returns the single static default from DispatcherHolder, so every subclass that does not
     * override this method reports the same dispatcher.
     */
    public DispatcherType getDispatcher() {
        return DispatcherHolder.defaultDispatcher;
    }

    public abstract void cancel(ControlledComposition diyRequest);

    public abstract void execute(ControlledComposition diyRequest, ComposableLambda invoker);

    public abstract CoroutineContext getProvider();

    public abstract long getTimeoutMillis();

    public abstract boolean isCancelled();

    public abstract boolean isCompleted();

    public abstract boolean isRunning();

    /**
     * Empty hooks like this one let a subclass override only the callbacks it needs.
     */
    public void onFailure(Composer composer) {
    }

    public void onFinish() {
    }

    public abstract void onSuccess(ControlledComposition diyRequest);

    public void onProgress(Composer state) {
    }

    public abstract void start(ControlledComposition diyRequest);

    public abstract PersistentCompositionLocalMap getScope();

    public abstract void observe(Set set);

    public abstract MovableContentState createState(MovableContentStateReference params);

    public void onDestroy() {
    }
}
