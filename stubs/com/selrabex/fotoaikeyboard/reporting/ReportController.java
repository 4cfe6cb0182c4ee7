// Stand-in for the crash reporter's controller with its core and user metadata (no crash reporter in the
// build), which tasks2.SpawnRunnable names: its custom keys are kept in memory and written nowhere.
package com.selrabex.fotoaikeyboard.reporting;

import com.selrabex.fotoaikeyboard.functions.MarkedKeysMap;

public class ReportController {
    public final Core core = new Core();

    public static final class Core {
        public final UserMetadata userMetadata = new UserMetadata();
    }

    public static final class UserMetadata {
        public final Object customKeys = new MarkedKeysMap(Runnable::run, value -> { });
    }
}
