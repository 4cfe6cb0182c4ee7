/*
 * Action that ExtractionSessionStore.runLocked runs under its lock; runLocked returns the action's
 * result.
 */
package com.selrabex.fotoaikeyboard.assetpack;

public interface LockedAction {
    Object call();
}
