// Stand-in for the Unity LevelPlay API: ads never fill.
package com.unity3d.mediation.banner;

public interface LevelPlayBannerAdViewListener {
}
