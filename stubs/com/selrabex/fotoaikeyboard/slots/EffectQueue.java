// Stand-in for Compose's non-public change-list operation queue, whose argument slots the copied
// helpers in appUtils.AppUtils (setSlot, setTwoSlots) fill: each queued operation owns the last
// objectCount entries of objectArgs.
package com.selrabex.fotoaikeyboard.slots;

public final class EffectQueue {
    public Object[] objectArgs = new Object[16];
    public int objectArgsSize;
    public Operation[] operations = new Operation[16];
    public int operationCount;

    public static final class Operation {
        public final int objectCount;

        public Operation(int objectCount) {
            this.objectCount = objectCount;
        }
    }
}
