// Stand-in for the Facebook SDK's instrument report reader, which its relocated code calls: it reads no report.
package com.selrabex.fotoaikeyboard.parsing;

import com.selrabex.fotoaikeyboard.reportdata.ReportData;
import java.io.File;

public final class ReportParser {
    public static ReportData parse(File file) {
        return new ReportData();
    }
}
