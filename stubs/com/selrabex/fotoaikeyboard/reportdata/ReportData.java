// Stand-in for the Facebook SDK's instrument report data, which its relocated code reads; no report is valid, so nothing is sent.
package com.selrabex.fotoaikeyboard.reportdata;

public final class ReportData {
    public boolean isValid() {
        return false;
    }
}
