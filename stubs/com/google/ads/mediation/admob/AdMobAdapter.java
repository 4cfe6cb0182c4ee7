// Stand-in for the Google Mobile Ads mediation adapters: ads never fill.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {}
