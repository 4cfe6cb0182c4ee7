package com.selrabex.fotoaikeyboard.actions;

/**
 * Work that was queued and runs when its turn comes.
 */
public interface PendingAction {
    void execute();
}
