// Stand-in for the Firebase event transport's Transport (not on the build path) as the copied lazy transport in callbacks2.MultiTaskCallback hands queued events on to it.
package com.selrabex.fotoaikeyboard.transport;

import java.util.Set;

public interface Transport {
    void sendAll(Set events);
}
