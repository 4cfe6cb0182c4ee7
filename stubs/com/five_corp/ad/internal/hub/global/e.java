// Stand-in for the Five ad SDK: ads never fill.
package com.five_corp.ad.internal.hub.global;

public interface e extends d {
}
