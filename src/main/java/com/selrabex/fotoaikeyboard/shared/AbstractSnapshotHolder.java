/*
 * Adds no members, so subclasses must implement everything SnapshotHolder declares.
 */
package com.selrabex.fotoaikeyboard.shared;

import com.selrabex.fotoaikeyboard.callbacks.SnapshotHolder;

public abstract class AbstractSnapshotHolder implements SnapshotHolder {
}
