// Stand-in for the Moloco ad renderer's presenter of the linear (video) part, which the copied VAST render branch of
// appUtils.AppUtils hands on to the renderer; the ad SDK is not rebuilt.
package com.selrabex.fotoaikeyboard.presenters;

public interface AdViewPresenter {
}
