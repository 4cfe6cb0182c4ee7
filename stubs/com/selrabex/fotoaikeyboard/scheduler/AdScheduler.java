// Stand-in for the Five ad SDK's video player controller, which adview2.VideoAdView (part of the SDK, left out)
// builds and adtiming.PlayerEventHandler holds without calling it.
package com.selrabex.fotoaikeyboard.scheduler;

public final class AdScheduler {
}
