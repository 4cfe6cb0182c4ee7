/*
 * Joins display, AdBaseListener and BaseListener callbacks for full-screen ads, adding none.
 */
package com.selrabex.common.utilities.ads;

public interface FullScreenShowListener extends AdShownListener, AdBaseListener, BaseListener {
}
