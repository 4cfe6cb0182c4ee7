// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
