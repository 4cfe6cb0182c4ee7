// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
