// Stand-in for the Five ad SDK: ads never fill.
package com.five_corp.ad.internal.ad_report;

import com.five_corp.ad.AdReportDialogActivity;

public interface c {
    void a(AdReportDialogActivity activity);
}
