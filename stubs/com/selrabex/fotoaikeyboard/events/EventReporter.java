// Stand-in for Media3's Player.Events (built over its non-public FlagSet) as dismissListeners.SwitchedCallback builds it.
package com.selrabex.fotoaikeyboard.events;

import com.selrabex.fotoaikeyboard.player2.EventFlags;

public final class EventReporter {
    public final EventFlags flags;

    public EventReporter(EventFlags flags) {
        this.flags = flags;
    }
}
