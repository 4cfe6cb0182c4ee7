// Stand-in for the Vungle SDK: ads never fill.
package com.vungle.ads;

public class BaseAd {
}
