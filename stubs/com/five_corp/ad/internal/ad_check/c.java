// Stand-in for the Five ad SDK: ads never fill.
package com.five_corp.ad.internal.ad_check;

import java.util.List;

public interface c {
    void a(List list);
}
