/*
 * Delivers a task result when run. The constructor fixes opcode 10 and stores a task manager, a
 * callback, a string and a flag, and run passes all four to TaskManager.onTaskResult.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.selrabex.fotoaikeyboard.tasks.TaskCallback;
import com.selrabex.fotoaikeyboard.tasks.TaskManager;

/**
 * Opcode 10 of AdCallbackRunnable, split off unchanged: a task-result callback among the ad SDKs'
 * kinds that nothing of the app builds.
 */
public final class SdkAdCallbackRunnable implements Runnable
{
    public final int opcode;
    public final Object operand1;
    public final boolean flag;
    public final Object operand3;
    public final Object operand2;

    /**
     * The arguments land in differently named fields: the callback is kept as operand2 and the
     * string as operand3, which run casts back in that order.
     */
    public SdkAdCallbackRunnable(final TaskManager taskManager, final TaskCallback callback, final String operand3, final boolean flag) {
        this.opcode = 10;
        this.operand1 = taskManager;
        this.operand2 = callback;
        this.operand3 = operand3;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 10: {
                TaskManager.onTaskResult((TaskManager)this.operand1, (TaskCallback)this.operand2, (String)this.operand3, this.flag);
                return;
            }
        }
    }
}
