/*
 * Moves a depth counter up or down on one of two targets. A kind of 0 selects a Composer's
 * nestingDepth, and any other kind selects a RequestSlot's depth.
 */
package com.selrabex.fotoaikeyboard.callbacks;

public final class CounterRef {
    public final int kind;
    public final Object target;

    public CounterRef(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * No bound is checked, so a decrement without a matching increment makes the counter negative.
     * Calls should be paired.
     */
    public final void decrement() {
        switch (this.kind) {
            case 0:
                ((Composer) this.target).nestingDepth--;
                break;
            default:
                ((com.selrabex.fotoaikeyboard.action2.RequestSlot) this.target).depth--;
                break;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ((Composer) this.target).nestingDepth++;
                break;
            default:
                ((com.selrabex.fotoaikeyboard.action2.RequestSlot) this.target).depth++;
                break;
        }
    }
}
