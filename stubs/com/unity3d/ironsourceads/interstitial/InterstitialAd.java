// Stand-in for the Unity LevelPlay API: ads never fill.
package com.unity3d.ironsourceads.interstitial;

public class InterstitialAd {
}
