/*
 * Gives callers a shared way to reach an object's ReleaseGuard.
 */
package com.selrabex.fotoaikeyboard.engine;

public interface HasReleaseGuard {
    ReleaseGuard getReleaseGuard();
}
