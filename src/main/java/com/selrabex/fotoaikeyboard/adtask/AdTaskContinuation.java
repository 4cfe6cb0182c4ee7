/*
 * One class fills three roles, and which roles an instance can fill depends on what its two Object
 * fields hold. A TaskSelector and a ConfigState serve createTasks, a b and a MotionEvent serve
 * apply, and a Context and an Intent serve then. The boolean is passed unchanged into whichever
 * role runs. Calling a method whose casts don't fit the constructed fields throws
 * ClassCastException.
 */
package com.selrabex.fotoaikeyboard.adtask;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.v4;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.selrabex.fotoaikeyboard.async2.MultiCallback;
import com.selrabex.fotoaikeyboard.collect.StreamHolder;
import com.selrabex.fotoaikeyboard.collect.StreamReader;
import com.selrabex.fotoaikeyboard.collect.TrackerHolder;
import com.selrabex.fotoaikeyboard.config.ConfigGroup;
import com.selrabex.fotoaikeyboard.dispatch.IntentDispatcher;
import com.selrabex.fotoaikeyboard.executor.TaskExecutor;
import com.selrabex.fotoaikeyboard.function.ObjectFunction;
import com.selrabex.fotoaikeyboard.listener.SelectorListener;
import com.selrabex.fotoaikeyboard.state.ConfigState;
import com.selrabex.fotoaikeyboard.state.TaskEntry;
import com.selrabex.fotoaikeyboard.state.TaskListFactory;
import com.selrabex.fotoaikeyboard.state.TaskSelector;

public final class AdTaskContinuation implements ObjectFunction, TaskListFactory, Continuation {
    public final Object commandObj1;
    public final Object commandObj2;
    public final boolean commandBool;

    public AdTaskContinuation(boolean z, Object obj, Object obj2) {
        this.commandObj1 = obj;
        this.commandObj2 = obj2;
        this.commandBool = z;
    }

    @Override // com.selrabex.fotoaikeyboard.state.TaskListFactory
    public StreamReader createTasks(int sceneID, ConfigGroup adConfigs, int[] randomIndices) {
        TaskSelector adManagerNoFilter = (TaskSelector) this.commandObj1;
        // Fails with NullPointerException before anything is built if the selector is null.
        adManagerNoFilter.getClass();
        SelectorListener listener = new SelectorListener(adManagerNoFilter, 1);
        TrackerHolder tracker = StreamHolder.newTracker();
        // Builds one TaskEntry per config index, and all of them share the same listener.
        // randomIndices must hold at least adConfigs.length values, or the loop throws
        // ArrayIndexOutOfBoundsException. A config group of length 0 builds a tracker with no
        // entries.
        for (int j = 0; j < adConfigs.length; j++) {
            tracker.add(new TaskEntry(sceneID, adConfigs, j, (ConfigState) this.commandObj2, randomIndices[j], this.commandBool, listener));
        }
        return tracker.build();
    }

    @Override // com.selrabex.fotoaikeyboard.function.ObjectFunction
    public Object apply(Object obj) {
        boolean z = this.commandBool;
        v4 ev = (v4) obj;
        return b.Wja3o2vx62((b) this.commandObj1, (MotionEvent) this.commandObj2, z, ev);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Because of short-circuiting, getResult is read only on Android O or later. Otherwise the
        // input task is returned unchanged. On O, a result of 500 also returns the task as is, and
        // only 402 goes on.
        if (!PlatformVersion.isAtLeastO() || ((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        // For a 402 on O or later, the context, intent and flag are dispatched, and the task
        // chained onto that dispatch is returned in place of the input.
        return IntentDispatcher.dispatch(
                (Context) this.commandObj1, (Intent) this.commandObj2, this.commandBool)
                .continueWith(
                        new TaskExecutor(3), new MultiCallback(5));
    }
}
