/*
 * Load callbacks for full-screen ads, with exactly AdLoadListener's contract.
 */
package com.selrabex.common.utilities.ads;

public interface FullScreenLoadListener extends AdLoadListener {
}
