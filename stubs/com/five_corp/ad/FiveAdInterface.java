// Stand-in for the Five ad SDK: ads never fill.
package com.five_corp.ad;

public interface FiveAdInterface {
}
