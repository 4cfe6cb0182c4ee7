// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.ads;

public class AdMetaInfo {
}
