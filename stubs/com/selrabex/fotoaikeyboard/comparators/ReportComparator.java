// Stand-in for the Facebook SDK's report ordering, which its relocated report code sorts with: newest first.
package com.selrabex.fotoaikeyboard.comparators;

import com.selrabex.fotoaikeyboard.errorreport.ErrorReport;
import java.util.Comparator;

public final class ReportComparator implements Comparator<ErrorReport> {
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ErrorReport first, ErrorReport second) {
        return Long.compare(second.timestamp, first.timestamp);
    }
}
