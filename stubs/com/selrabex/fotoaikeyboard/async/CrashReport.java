// Stand-in for Crashlytics's report-with-session record (the SDK is not on the build path), which the
// copied report-send completion in async.CallbackDispatcher (kind 0) reads.
package com.selrabex.fotoaikeyboard.async;

import java.io.File;

public final class CrashReport {
    public String reportId;
    public File file;
}
