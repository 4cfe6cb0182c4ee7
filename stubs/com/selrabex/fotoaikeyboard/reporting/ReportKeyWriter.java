// Stand-in for the crash reporter's user-metadata key writer (no crash reporter in the build), which
// tasks2.SpawnRunnable names: nothing is written.
package com.selrabex.fotoaikeyboard.reporting;

public class ReportKeyWriter {
    public void writeFlag(String key, boolean value) {
    }
}
