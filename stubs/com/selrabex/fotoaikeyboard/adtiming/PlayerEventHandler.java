// Stand-in for the Five ad SDK's video player event handler (moved into this package by the renaming): no
// video plays, so a timer does nothing.
package com.selrabex.fotoaikeyboard.adtiming;

import com.selrabex.fotoaikeyboard.listener.DeadlineTimer;

public final class PlayerEventHandler {
    public void handleTimer(DeadlineTimer timer) {
    }
}
