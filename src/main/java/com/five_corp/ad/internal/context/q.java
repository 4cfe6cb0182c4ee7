// Stand-in for the Five ad SDK: ads never fill. It names the SDK's moved ad classes, so it sits in src/main/java.
package com.five_corp.ad.internal.context;

public interface q extends r {
}
