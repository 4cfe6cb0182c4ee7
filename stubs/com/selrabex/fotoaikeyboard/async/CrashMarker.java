// Stand-in for Crashlytics's non-public crash marker: while it is active, breadcrumbs are dropped.
package com.selrabex.fotoaikeyboard.async;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashMarker {
    public final AtomicBoolean active = new AtomicBoolean(true);
}
