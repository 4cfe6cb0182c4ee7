/*
 * Joins load, open/close and AdBaseListener callbacks for banner ads, adding none.
 */
package com.selrabex.common.utilities.ads;

public interface BannerAdListener extends AdLoadListener, CommonListener, AdBaseListener {
}
