// Stand-in for Firebase's lazily provided transport (not on the build path) as the copied provider callback in
// callbacks2.MultiTaskCallback fills it: events wait in pendingEvents until the real transport is set.
package com.selrabex.fotoaikeyboard.eventlogging;

import com.selrabex.fotoaikeyboard.transport.Transport;
import java.util.HashSet;
import java.util.Set;

public final class LazyTransport {
    public static final Transport PLACEHOLDER = events -> { };
    public Transport delegate;
    public Set pendingEvents = new HashSet();
}
